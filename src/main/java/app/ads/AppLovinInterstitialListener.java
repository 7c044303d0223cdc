/*
 * Drives one AppLovin MAX interstitial from load to close. A load closes the loading dialog and
 * asks AdManager to show the ad. A display records that an ad was shown. Hiding, a load failure
 * and a display failure each close the dialog and complete the caller's callback, so the caller
 * continues whichever way the ad ends.
 */
package app.ads;

import android.util.Log;

import com.cyveto.gamebooster.example.gamebooster.util.LoadingDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** AppLovin interstitial listener; dismisses the loading dialog and shows the ad. */
public final class AppLovinInterstitialListener implements MaxAdListener {
    final Ref.ObjectRef<LoadingDialog> loadState;
    final AdManager manager;
    final AdCallback callback;


    /**
     * loadState arrives as a raw Ref and is stored in the typed field, so its element must be a
     * LoadingDialog by the time any callback uses it.
     */
    AppLovinInterstitialListener(AdManager manager, AdCallback callback, Ref.ObjectRef loadState) {
        this.loadState = loadState;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        loadState.element.dismiss();
        Log.d("max", "onAdLoaded: ");
        AdManager.applovinInterShow(this.manager);
    }

    @Override
    public void onAdDisplayed(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("max", "onAdDisplayed: ");
        // The flag is set on display rather than on load, so an ad that loads but fails to display
        // leaves the flag unchanged.
        AdPrefs.setShown(true);
    }

    @Override
    public void onAdHidden(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("max", "onAdHidden: ");
        // The loading dialog is dismissed on every ending path, including here after onAdLoaded
        // has already dismissed it.
        loadState.element.dismiss();
        callback.onComplete();
    }

    @Override
    public void onAdLoadFailed(String p0, MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Log.d("max", "onAdLoadFailed: " + p0 + " " + p1.getMessage());
        loadState.element.dismiss();
        callback.onComplete();
    }

    @Override
    public void onAdDisplayFailed(MaxAd p0, MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Log.d("max", "onAdDisplayFailed: " + p1.getMessage());
        loadState.element.dismiss();
        callback.onComplete();
    }

    /**
     * A click is only logged; it does not complete the callback.
     */
    @Override
    public void onAdClicked(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("max", "onAdClicked: ");
    }
}
