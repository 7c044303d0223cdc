// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk):
// called members only; it serves no ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
