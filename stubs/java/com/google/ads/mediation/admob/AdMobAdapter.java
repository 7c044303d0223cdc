// Stand-in for the Google Mobile Ads SDK: called members only; it serves no ad
package com.google.ads.mediation.admob;

/** Names the AdMob network for request extras. */
public final class AdMobAdapter {
}
