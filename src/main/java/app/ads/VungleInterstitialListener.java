/*
 * Carries a Vungle interstitial from load to finish for a caller waiting on an AdCallback. When
 * the ad loads and can play, the loading dialog closes and the ad plays on the given activity. A
 * failed load, a failed play or the end of the ad each close the dialog and complete the callback.
 * The ad field is the same interstitial being loaded, so its state is read from the field, not
 * from the callback argument.
 */
package app.ads;

import android.app.Activity;

import com.cyveto.gamebooster.example.gamebooster.util.LoadingDialog;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.VungleError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// ════════════════════════════════════════════════════════════════════════
// Vungle interstitial listener
// ════════════════════════════════════════════════════════════════════════

public final class VungleInterstitialListener implements InterstitialAdListener {
    final InterstitialAd ad;
    /**
     * Every ending path dismisses this dialog, so its element must be set before any callback
     * arrives.
     */
    final Ref.ObjectRef<LoadingDialog> loadState;
    /**
     * Used only as the host activity passed to play.
     */
    final Activity activity;
    final AdCallback callback;

    VungleInterstitialListener(InterstitialAd ad, Ref.ObjectRef<LoadingDialog> loadState, Activity activity, AdCallback callback) {
        this.ad = ad;
        this.loadState = loadState;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        BaseAd interstitialAd = this.ad;
        // If the ad is null or cannot play, the dialog closes and the caller goes on without an ad.
        if (interstitialAd != null && interstitialAd.canPlayAd()) {
            loadState.element.dismiss();
            // onComplete is not called here. It comes later from onAdEnd or onAdFailedToPlay.
            this.ad.play(this.activity);
        } else {
            loadState.element.dismiss();
            callback.onComplete();
        }

    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        Intrinsics.checkNotNullParameter(vungleError, "vungleError");
        loadState.element.dismiss();
        // A failed load completes the callback straight away, so the caller goes on without an ad.
        callback.onComplete();
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        Intrinsics.checkNotNullParameter(vungleError, "vungleError");
        loadState.element.dismiss();
        callback.onComplete();
    }

    /**
     * Impression, click, leave-application and start events only check their arguments; none of
     * them completes the callback.
     */
    @Override
    public void onAdImpression(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
    }

    @Override
    public void onAdStart(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        // Dismiss runs here too, after onAdLoaded has already dismissed the dialog on the play
        // path.
        loadState.element.dismiss();
        callback.onComplete();
    }
}
