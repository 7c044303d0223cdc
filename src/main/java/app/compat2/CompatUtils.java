package app.compat2;

import android.app.Activity;
import android.content.res.Resources;
import android.media.AudioTrack;

import java.nio.ByteBuffer;

public final class CompatUtils {
    /**
     * Resolves a color against the given theme for one fixed resource id, so the result changes
     * with theme attributes.
     */
    public static int getColorCompat(Resources resources, Resources.Theme theme) {
        return resources.getColor(2131099749, theme);
    }

    /**
     * In non-blocking mode the result may be fewer bytes than sizeInBytes, or a negative error
     * code, so callers must handle a partial write.
     */
    public static int writeAudio(AudioTrack audioTrack, ByteBuffer buffer, int sizeInBytes, long presentationTimeUs) {
        return audioTrack.write(buffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, presentationTimeUs);
    }

    /**
     * The result comes back to the activity's onRequestPermissionsResult with this request code,
     * so the receiver must match on it to tell this helper from the next one.
     */
    public static void requestPermissions(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 12345);
    }

    public static void requestPermissionsAlt(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1193040);
    }
}
