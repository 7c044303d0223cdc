/*
 * Forwards an Icon to a big-picture notification style, and registers MIME types on a view with a
 * null content listener.
 */
package platform.compat;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.view.View;

public final class NotificationViewCompat {
    public static void setBigPicture(Notification.BigPictureStyle builder, Icon icon) {
        builder.bigPicture(icon);
    }

    public static void setReceiveContentListener(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
