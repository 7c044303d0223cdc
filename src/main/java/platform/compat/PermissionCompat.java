/*
 * Static forwarders: three permission checks on a Context and one on an Activity, plus single
 * setters on View, notification style, LayerDrawable, AudioTrack and MediaDescription.Builder.
 */
package platform.compat;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

public final class PermissionCompat {
    /**
     * Each check returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the
     * calling app; none of them asks the user for the permission.
     */
    public static int checkAdIdPermission(Context context) {
        return context.checkSelfPermission("com.google.android.gms.permission.AD_ID");
    }

    public static int checkFineLocationPermission(Activity activity) {
        return activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    /**
     * scrollIndicators is a bit mask of View.SCROLL_INDICATOR_* flags, and it sets the whole
     * indicator state rather than adding to it.
     */
    public static void setScrollIndicators(int scrollIndicators, View view) {
        view.setScrollIndicators(scrollIndicators);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle builder, Icon icon) {
        builder.bigLargeIcon(icon);
    }

    public static void setLayerGravity(LayerDrawable drawable) {
        // Centres only layer index 1, the drawable's second layer, within its bounds; other layers
        // keep their own gravity.
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo audioDeviceInfo) {
        track.setPreferredDevice(audioDeviceInfo);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri value) {
        builder.setMediaUri(value);
    }

    public static int checkUpdateDeviceStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
