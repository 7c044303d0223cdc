/*
 * An AppInfo entry named "Add Games" that sets only its icon, so packageName stays null.
 */
package app.defaults;

import android.graphics.drawable.Drawable;

public final class AddGamesAppInfo extends AppInfo {
    public AddGamesAppInfo(Drawable icon) {
        this.icon = icon;
        this.name = "Add Games";
    }
}
