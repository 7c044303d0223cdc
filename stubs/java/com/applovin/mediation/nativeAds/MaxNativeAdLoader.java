// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): called members only; it serves
// no ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Ends in no fill through the listener. */
    public void loadAd() {
        if (listener != null) {
            MaxError.postNoFill(error -> listener.onNativeAdLoadFailed(adUnitId, error));
        }
    }

    public void destroy(MaxAd ad) {
    }
}
