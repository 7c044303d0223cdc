/*
 * Static wrappers that forward one call each to Notification.MessagingStyle, Icon, View and
 * NotificationChannelGroup; the accessibility heading flag is fixed to true.
 */
package platform.compat;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.graphics.drawable.Icon;
import android.view.View;

public final class MessagingChannelCompat {
    /**
     * Returns the style object the platform call returns, so a caller can keep chaining setters on
     * it.
     */
    public static Notification.MessagingStyle setGroupConversation(Notification.MessagingStyle builder, boolean isGroupConversation) {
        return builder.setGroupConversation(isGroupConversation);
    }

    public static String getResPackage(Icon source) {
        return source.getResPackage();
    }

    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    public static boolean isBlocked(NotificationChannelGroup group) {
        return group.isBlocked();
    }
}
