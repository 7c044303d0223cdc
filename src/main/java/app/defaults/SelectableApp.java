/*
 * Pairs an AppInfo with a mutable selected flag. AppNameComparator sorts these objects by app
 * name.
 */
package app.defaults;

public final class SelectableApp {
    public AppInfo appInfo;
    public boolean selected;
}
