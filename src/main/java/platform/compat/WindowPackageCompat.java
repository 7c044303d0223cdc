/*
 * Forwards three platform calls: window-context creation, a big-picture content description setter
 * and an asynchronous package checksum request.
 */
package platform.compat;

import android.app.Notification;
import android.content.Context;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzatu;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class WindowPackageCompat {
    /**
     * Creates a context tied to the given display with the ordinary application window type and no
     * options Bundle, so resources read through it reflect that display.
     */
    public static Context createWindowContext(Context context, Display display) {
        return context.createWindowContext(display, WindowManager.LayoutParams.TYPE_APPLICATION, null);
    }

    public static void setContentDescription(Notification.BigPictureStyle builder, CharSequence contentDescription) {
        builder.setContentDescription(contentDescription);
    }

    /**
     * NameNotFoundException and CertificateEncodingException from the platform call pass straight
     * to the caller; trustedInstallers is a raw list handed on unchanged.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzatu listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // False leaves split APKs out; only the whole-file SHA-256 is required. Results arrive later
        // through the listener, not as a return value.
        packageManager.requestChecksums(packageName, false, Checksum.TYPE_WHOLE_SHA256, trustedInstallers, listener);
    }
}
