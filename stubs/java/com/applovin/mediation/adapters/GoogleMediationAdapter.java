/*
 * Stands in for AppLovin's Google mediation adapter (an ad SDK, not rebuilt): the reward hand-on
 * that a rewarded ad's listener calls. No rewarded ad is ever shown, so no reward is passed on.
 */
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleMediationAdapter {
    public static void a(GoogleMediationAdapter adapter, String placementId, RewardItem item) {
    }
}
