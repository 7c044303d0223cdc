/*
 * Handles the result of loading an AdMob interstitial. On success the ad is stored in the manager,
 * the loading dialog closes, and AdManager is asked to show it on the activity. On failure the
 * stored ad is cleared, the dialog closes and the caller's callback completes at once, so the
 * caller goes on without an ad.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.cyveto.gamebooster.example.gamebooster.util.LoadingDialog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** AdMob interstitial load callback; stores the loaded ad and shows it. */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    final AdManager manager;
    /**
     * Holds the loading dialog shown while the ad loads; its element must be set before either
     * callback arrives, because both of them dismiss it.
     */
    final Ref.ObjectRef<LoadingDialog> loadState;
    final AdCallback callback;
    final Activity activity;

    AdmobInterstitialLoadCallback(AdManager manager, Ref.ObjectRef<LoadingDialog> loadState, AdCallback callback, Activity activity) {
        super();
        this.manager = manager;
        this.loadState = loadState;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("Admob", "google interstitial ads error " + adError.getMessage());
        // Clearing the stored ad on failure means the manager does not keep an earlier
        // interstitial after a failed load.
        AdManager.setAdmobInterstitial(manager, null);
        loadState.element.dismiss();
        callback.onComplete();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("Admob", "Ad was loaded.");
        AdManager.setAdmobInterstitial(manager, interstitialAd);
        loadState.element.dismiss();
        AdManager.showAdmobInterstitial(manager, activity, callback);
    }
}
