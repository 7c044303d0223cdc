// Stand-in for the Vungle / Liftoff SDK (com.vungle:vungle-ads): called members only; it serves
// no ad.
package com.vungle.ads;

import android.content.Context;
import android.view.View;

public class BannerAd extends BaseAd {
    public BannerAd(Context context, String placementId, BannerAdSize size) {
    }

    public void setAdListener(BannerAdListener listener) {
        setListener(listener);
    }

    public View getBannerView() {
        return null;
    }
}
