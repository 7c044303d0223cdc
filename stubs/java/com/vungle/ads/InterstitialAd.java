// Stand-in for the Vungle / Liftoff SDK (com.vungle:vungle-ads): called members only; it serves
// no ad.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId, AdConfig config) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        setListener(listener);
    }

    public void play(Context context) {
    }
}
