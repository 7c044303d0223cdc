/*
 * Renders a loaded Vungle native ad into the holder's container. On load it inflates a new ad
 * layout, registers the root, media view, icon and three clickable views with the ad, fills the
 * text fields from the ad's assets, and swaps the result into the container. An ad that is null or
 * cannot play leaves the container untouched. Load and play failures are only logged.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.ui.view.MediaView;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.binding.FacebookNativeAdBinding;
import app.ads.binding.VungleAdBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// ════════════════════════════════════════════════════════════════════════
// Vungle native
// ════════════════════════════════════════════════════════════════════════

/** Vungle native ad listener; inflates the ad layout into the holder's container once loaded. */
public final class VungleNativeListener implements NativeAdListener {
    final AdManager manager;
    /**
     * The native ad that was loaded; its readiness and assets are read from this field, not from
     * the callback argument.
     */
    final NativeAd ad;
    final FacebookNativeAdBinding holder;
    final Activity activity;

    VungleNativeListener(AdManager manager, NativeAd ad, FacebookNativeAdBinding holder, Activity activity) {
        this.manager = manager;
        this.ad = ad;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        Log.e("Vungle", "onAdLoaded");
        NativeAd nativeAd = ad;
        ViewGroup container = holder.addContainer;
        Intrinsics.checkNotNullExpressionValue(container, "nativeAdsView.addContainer");
        Activity context = activity;
        // When the ad exists but cannot play, only a log line is written and any ad already in the
        // container stays in place.
        if (nativeAd != null && !nativeAd.canPlayAd()) {
            Log.e("vungle Native", "Can not display native ad");
        } else if (nativeAd != null) {
            // A new layout is inflated on each load, using the activity as its context.
            VungleAdBinding binding = VungleAdBinding.inflate(LayoutInflater.from(context));
            // The container is cleared here and the new root is added at the end, so afterwards
            // the container holds one ad view.
            container.removeAllViews();
            // The icon, the media view and the call-to-action button are the three views
            // registered as clickable.
            View[] views = new View[3];
            ImageView icon = binding.icon;
            Intrinsics.checkNotNullExpressionValue(icon, "imgAdIcon");
            views[0] = icon;
            MediaView mediaView = binding.mediaView;
            Intrinsics.checkNotNullExpressionValue(mediaView, "pnlVideoAd");
            views[1] = mediaView;
            Button callToAction = binding.callToAction;
            Intrinsics.checkNotNullExpressionValue(callToAction, "btnAdCta");
            views[2] = callToAction;
            ArrayList clickableViews = CollectionsKt.arrayListOf(views);
            FrameLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            MediaView adMediaView = binding.mediaView;
            Intrinsics.checkNotNullExpressionValue(adMediaView, "pnlVideoAd");
            // Registration gives the SDK the root, the media view, the icon and the clickable list
            // before any text is filled in.
            nativeAd.registerViewForInteraction(root, adMediaView, binding.icon, clickableViews);
            binding.rating.setText(nativeAd.getAdTitle());
            binding.title.setText(nativeAd.getAdBodyText());
            TextView ratingView = binding.advertiser;
            // The star rating is formatted into "Rating: %s", so a rating of 4.5 shows as Rating:
            // 4.5 and a null value shows as Rating: null.
            String ratingText = String.format("Rating: %s", Arrays.copyOf(new Object[]{nativeAd.getAdStarRating()}, 1));
            Intrinsics.checkNotNullExpressionValue(ratingText, "format(format, *args)");
            ratingView.setText(ratingText);
            binding.caption.setText(nativeAd.getAdSponsoredText());
            binding.callToAction.setText(nativeAd.getAdCallToActionText());
            View ctaView = binding.callToAction;
            Intrinsics.checkNotNullExpressionValue(ctaView, "btnAdCta");
            // 8 is View.GONE and 0 is View.VISIBLE, so an ad without a call to action hides the
            // button and frees its space.
            ctaView.setVisibility(!nativeAd.hasCallToAction() ? 8 : 0);
            // The new root is added only after every field is set, so the container is not given a
            // half-filled layout.
            container.addView(binding.getRoot());
        }
    }

    /**
     * A failed load leaves the container holding whatever it held before.
     */
    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        Intrinsics.checkNotNullParameter(vungleError, "vungleError");
        Log.e("Vungle", "onAdFailedToLoad");
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        Intrinsics.checkNotNullParameter(vungleError, "vungleError");
        Log.e("Vungle", "onAdFailedToPlay");
    }

    /**
     * These remaining events only check that their arguments are non-null.
     */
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
