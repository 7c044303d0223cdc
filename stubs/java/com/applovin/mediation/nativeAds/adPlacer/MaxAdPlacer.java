/*
 * Stands in for AppLovin MAX's native ad placer (an ad SDK, not rebuilt): the hand-on of the ad
 * positions it has filled. It places no ad, so there is nothing to hand on.
 */
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer, int position, Collection positions) {
    }
}
