// Stand-in for the Google Mobile Ads SDK: called members only; it serves no ad
package com.google.android.gms.ads;

/** The ad formats the SDK counts requests by; only the type is named. */
public enum AdFormat {
    ;
}
