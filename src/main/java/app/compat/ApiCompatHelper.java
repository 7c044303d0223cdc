/*
 * Static wrappers that each forward one call to newer Android APIs. One expands a big-picture
 * notification when it is collapsed, and the other asks the package manager for whole-file SHA-256
 * checksums.
 */
package app.compat;

import android.app.Notification;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzaxt;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ApiCompatHelper {

    public static void setShowBigPictureWhenCollapsed(
            Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void requestChecksums(
            PackageManager pm,
            String packageName,
            ArrayList certs,
            zzaxt certsReceiver)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Passes includeSplits as false, so split APKs are left out. Results arrive later through
        // the receiver, while an unknown package throws NameNotFoundException at once.
        pm.requestChecksums(
                packageName,
                false,
                Checksum.TYPE_WHOLE_SHA256,
                certs,
                certsReceiver);
    }
}
