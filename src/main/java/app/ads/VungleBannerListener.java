/*
 * Adds a Vungle banner's view to the given layout once the banner reports a load and is able to
 * play. The listener holds the same banner it listens to and reads the view from that field, not
 * from the callback argument. Failures, impressions, clicks and the other events only check their
 * arguments, so a failed banner leaves the layout as it was.
 */
package app.ads;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

import kotlin.jvm.internal.Intrinsics;

// ════════════════════════════════════════════════════════════════════════
// Vungle banner listener
// ════════════════════════════════════════════════════════════════════════

public final class VungleBannerListener implements BannerAdListener {
    /**
     * The banner whose view is added; it may be null, and then onAdLoaded adds nothing.
     */
    final BannerAd ad;
    final RelativeLayout layout;

    VungleBannerListener(BannerAd ad, RelativeLayout layout) {
        this.ad = ad;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        BaseAd bannerAd = this.ad;
        // canPlayAd guards the add, so a loaded banner that the SDK reports as unable to play is
        // not attached.
        if (bannerAd != null && bannerAd.canPlayAd()) {
            if (this.ad != null) {
                // -2 is WRAP_CONTENT for both width and height, and gravity 1 is
                // Gravity.CENTER_HORIZONTAL.
                layout.addView(this.ad != null ? this.ad.getBannerView() : null, new FrameLayout.LayoutParams(-2, -2, 1));
            }
        }
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        Intrinsics.checkNotNullParameter(vungleError, "vungleError");
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        Intrinsics.checkNotNullParameter(vungleError, "vungleError");
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
    }

    @Override
    public void onAdStart(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
    }
}
