// Stand-in for the Vungle / Liftoff SDK (com.vungle:vungle-ads): called members only; it serves
// no ad.
package com.vungle.ads;

public interface BaseAdListener {
    void onAdLoaded(BaseAd ad);

    void onAdFailedToLoad(BaseAd ad, VungleError error);

    void onAdFailedToPlay(BaseAd ad, VungleError error);

    void onAdImpression(BaseAd ad);

    void onAdClicked(BaseAd ad);

    void onAdLeftApplication(BaseAd ad);

    void onAdStart(BaseAd ad);

    void onAdEnd(BaseAd ad);
}
