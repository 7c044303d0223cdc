/*
 * Groups static wrappers that each forward one platform call on a GNSS status, display cutout,
 * icon factory or notification channel, and return its result unchanged.
 */
package app.compat2;

import android.app.NotificationChannel;
import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.location.GnssStatus;
import android.net.Uri;
import android.view.DisplayCutout;

public final class ApiCompat {
    /**
     * satelliteIndex is passed straight through, so its valid range is set by the satellite count
     * of gnssStatus.
     */
    public static float getBasebandCn0DbHz(GnssStatus gnssStatus, int satelliteIndex) {
        return gnssStatus.getBasebandCn0DbHz(satelliteIndex);
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static boolean isImportantConversation(NotificationChannel notificationChannel) {
        return notificationChannel.isImportantConversation();
    }
}
