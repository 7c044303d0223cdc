/*
 * Reacts to the life cycle of a full-screen AdMob ad on behalf of AdManager. A successful show
 * records that an ad was shown and clears the manager's stored interstitial. The other two events
 * log and then return control through the completion callback.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

// ════════════════════════════════════════════════════════════════════════
// AdMob full-screen lifecycle callback
// ════════════════════════════════════════════════════════════════════════

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    /**
     * Receives onComplete on dismissal or on a failed show, but not on a successful show.
     */
    final AdCallback callback;
    final AdManager manager;

    AdmobFullScreenCallback(AdCallback callback, AdManager manager) {
        super();
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("Admob", "Ad was dismissed.");
        // Dismissal and show failure both end in onComplete, so the caller continues either way.
        callback.onComplete();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        Log.d("Admob", "Ad failed to show.");
        callback.onComplete();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Admob", "Ad showed fullscreen content.");
        AdPrefs.setShown(true);
        // Once the ad is shown, the manager's stored interstitial is set to null, so later code
        // finds no ad held there.
        AdManager.setAdmobInterstitial(manager, null);
    }
}
