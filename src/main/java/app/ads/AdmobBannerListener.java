/*
 * Logs AdMob ad load failures under the Ads tag and takes no other action; every other ad event
 * keeps the default behavior.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

// ════════════════════════════════════════════════════════════════════════
// AdMob load-error listener
// ════════════════════════════════════════════════════════════════════════

public final class AdmobBannerListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The text joins the error's domain, numeric code and message, keeping the line breaks and
        // spaces exactly as they appear in the literal.
        String error = "\n           domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage() + "\n          \"";
        Log.e("Ads", "onAdFailedToLoad:  " + error);
    }

    AdmobBannerListener() {}
}
