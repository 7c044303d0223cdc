/*
 * Connects the end of Mobile Ads SDK initialization to a consent callback: it logs the status text
 * at error level and then calls onConsent.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;

import kotlin.jvm.internal.Intrinsics;

/** Logs the Mobile Ads initialization status and notifies the consent callback. */
public final class MobileAdsInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final ConsentCallback callback;

    public MobileAdsInitListener(ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The callback is checked first, so a null callback fails before anything is logged.
        Intrinsics.checkNotNullParameter(callback, "$callBack");
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        String statusMap = initializationStatus.toString();
        Log.e("MobileAds", "initializeMobileAdsSdk : " + statusMap);
        // onConsent runs whatever the adapters reported in the status; the status is only logged.
        callback.onConsent();
    }
}
