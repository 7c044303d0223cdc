package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

/**
 * MAX app-open ad for the splash: shows it once loaded, and closes the open-ad step when it is
 * hidden or fails to load or show.
 */
public final class MaxOpenAdListener implements MaxAdListener {
    final AppOpenAdManager manager;
    final MaxAppOpenAd ad;
    final CloseCallback callback;

    MaxOpenAdListener(AppOpenAdManager manager, MaxAppOpenAd ad, CloseCallback callback) {
        this.manager = manager;
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        manager.setMaxAd(maxAd);
        ad.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        callback.onClose();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("MAX", "open ad load failed: " + error.getMessage());
        callback.onClose();
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        callback.onClose();
    }
}
