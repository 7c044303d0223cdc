// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk): called members only; it
// serves no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
