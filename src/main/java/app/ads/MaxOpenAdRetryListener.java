package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

import kotlin.jvm.internal.Ref;

/**
 * MAX app-open ad on return to the app: shown once loaded; the other events are only logged.
 */
public final class MaxOpenAdRetryListener implements MaxAdListener {
    final Ref.ObjectRef<MaxAppOpenAd> adRef;

    MaxOpenAdRetryListener(Ref.ObjectRef<MaxAppOpenAd> adRef) {
        this.adRef = adRef;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        adRef.element.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.d("MAX", "open ad hidden");
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("MAX", "open ad load failed: " + error.getMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        Log.d("MAX", "open ad display failed: " + error.getMessage());
    }
}
