// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): called members only; it serves
// no ad.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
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

    public void showAd() {
    }
}
