/*
 * Static pass-throughs to platform getters and setters on Icon, NotificationChannelGroup and
 * RemoteAction; each forwards its arguments and returns the platform result unchanged.
 */
package app.compat2;

import android.app.NotificationChannelGroup;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.net.Uri;

public final class NotifyCompat {
    public static Uri getIconUri(Icon icon) {
        return icon.getUri();
    }

    public static String getGroupDescription(NotificationChannelGroup group) {
        return group.getDescription();
    }

    public static void setShouldShowIcon(RemoteAction remoteAction, boolean shouldShowIcon) {
        remoteAction.setShouldShowIcon(shouldShowIcon);
    }
}
