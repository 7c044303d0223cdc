/*
 * Delays loading of an AppLovin MAX interstitial until the AppLovin SDK reports that it is
 * initialized. Then every captured value is passed unchanged to AdManager.loadMaxInterstitial.
 */
package app.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import kotlin.jvm.internal.Ref;

/** Loads the AppLovin interstitial once the SDK has been initialized. */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    /**
     * The holder itself is passed on, not its element, so the loader receives whatever the holder
     * contains when initialization ends.
     */
    public final Ref.ObjectRef adConfig;
    public final AdManager manager;
    public final String unitId;
    public final Activity activity;
    public final AdCallback callback;

    public AppLovinInitListener(Ref.ObjectRef adConfig, AdManager manager, String unitId,
                                Activity activity, AdCallback callback) {
        this.adConfig = adConfig;
        this.manager = manager;
        this.unitId = unitId;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // The configuration argument is not read.
        AdManager.loadMaxInterstitial(adConfig, manager, unitId, activity, callback);
    }
}
