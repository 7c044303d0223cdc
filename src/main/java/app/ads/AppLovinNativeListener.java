/*
 * Places a loaded AppLovin MAX native ad into the holder's container while the manager holds one
 * ad at a time. Each new load destroys the previously held ad through the same loader before it
 * stores the new one. A failed load clears the stored reference and logs the error.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads.binding.FacebookNativeAdBinding;

import kotlin.jvm.internal.Intrinsics;

/** AppLovin native ad listener; replaces the previous ad and shows the new view in the holder. */
public final class AppLovinNativeListener extends MaxNativeAdListener {
    final AdManager manager;
    final MaxNativeAdLoader loader;
    final FacebookNativeAdBinding holder;

    AppLovinNativeListener(AdManager manager, MaxNativeAdLoader loader, FacebookNativeAdBinding holder) {
        super();
        this.manager = manager;
        this.loader = loader;
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Without this step the earlier ad would no longer be reachable for destroy once the
        // reference is overwritten.
        if (manager.getMaxAd() != null) {
            loader.destroy(manager.getMaxAd());
        }
        manager.setMaxAd(ad);
        // Clearing the container first means that after this call it holds only the new ad view.
        holder.addContainer.removeAllViews();
        holder.addContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        // The stored reference is set to null, so the next successful load skips the destroy step.
        manager.setMaxAd(null);
        Log.e("onNativeAdLoadFailed: ", error.getMessage());
    }

}
