// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): called members only; it serves
// no ad.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Ends in no fill through the listener. */
    public void loadAd() {
        if (listener != null) {
            MaxError.postNoFill(error -> listener.onAdLoadFailed(adUnitId, error));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
