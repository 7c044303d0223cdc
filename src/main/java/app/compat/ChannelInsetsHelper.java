/*
 * Static pass-throughs for two platform calls: reading a notification channel's parent channel id
 * and setting window insets for a type mask on a builder.
 */
package app.compat;

import android.app.NotificationChannel;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class ChannelInsetsHelper {

    public static String getParentChannelId(NotificationChannel channel) {
        return channel.getParentChannelId();
    }

    public static void setInsets(
            WindowInsets.Builder builder,
            int typeMask,
            Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
