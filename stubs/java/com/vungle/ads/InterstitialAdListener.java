// Stand-in for the Vungle / Liftoff SDK (com.vungle:vungle-ads): called members only; it serves
// no ad.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
