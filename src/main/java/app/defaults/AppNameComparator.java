/*
 * Orders SelectableApp items by the text of their app names, from highest to lowest.
 */
package app.defaults;

import java.util.Comparator;

public final class AppNameComparator implements Comparator {
    static final AppNameComparator INSTANCE = new AppNameComparator();

    private AppNameComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped, so "Beta" sorts before "Alpha". String.compareTo is
        // case-sensitive, so lowercase-initial names come before uppercase ones. Any
        // non-SelectableApp argument fails the cast.
        return ((SelectableApp) second).appInfo.name.toString().compareTo(((SelectableApp) first).appInfo.name.toString());
    }
}
