package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import kotlin.jvm.internal.Intrinsics;

// ════════════════════════════════════════════════════════════════════════
// AppLovin banner listener
// ════════════════════════════════════════════════════════════════════════

public final class AppLovinBannerListener implements MaxAdViewAdListener {
    /**
     * The banner's container. This listener hides it on load failure and shows it on a load.
     */
    final RelativeLayout layout;

    AppLovinBannerListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A successful load, such as a refresh after a failure, shows the layout again.
        Log.d("Ads", "onAdLoaded: ");
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(String p0, MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Log.d("Ads", "onAdLoadFailed: " + p0 + " " + p1);
        // GONE also frees the space the banner would take until a later load shows it.
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Clicks and the remaining events only log and leave the layout untouched.
        Log.d("Ads", "onAdClicked: " + p0);
    }

    @Override
    public void onAdDisplayed(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("Ads", "onAdDisplayed: " + p0);
    }

    @Override
    public void onAdHidden(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("Ads", "onAdHidden: " + p0);
    }

    @Override
    public void onAdExpanded(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("Ads", "onAdExpanded: " + p0);
    }

    @Override
    public void onAdCollapsed(MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("Ads", "onAdCollapsed: " + p0);
    }

    @Override
    public void onAdDisplayFailed(MaxAd p0, MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // Unlike a load failure, a display failure leaves the container visible.
        Log.d("Ads", "onAdDisplayFailed: " + p0 + " " + p1);
    }
}
