/*
 * Follows one Facebook interstitial. A load closes the loading dialog and asks AdManager to show
 * the ad. A display records that an ad was shown, and an error or a dismissal completes the
 * caller's callback. Clicks and impressions do nothing.
 */
package app.ads;

import android.util.Log;

import com.cyveto.gamebooster.example.gamebooster.util.LoadingDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Ref;

/** Facebook interstitial listener; dismisses the loading dialog and shows the ad. */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    final Ref.ObjectRef<LoadingDialog> loadState;
    final AdCallback callback;
    final AdManager manager;


    /**
     * loadState is a raw Ref; its element must be a LoadingDialog before the load ends.
     */
    FacebookInterstitialListener(AdManager manager, AdCallback callback, Ref.ObjectRef loadState) {
        this.loadState = loadState;
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal completes the callback without touching the loading dialog, because the load
        // path has already closed it.
        callback.onComplete();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // adError may be null here; the message is then logged as null instead of throwing.
        Log.d("fb", "onError: " + (adError != null ? adError.getErrorMessage() : null));
        loadState.element.dismiss();
        callback.onComplete();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fb", "onAdLoaded: ");
        loadState.element.dismiss();
        AdManager.showFacebookInterstitial(this.manager);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d("fb", "onInterstitialDisplayed");
        AdPrefs.setShown(true);
    }



}
