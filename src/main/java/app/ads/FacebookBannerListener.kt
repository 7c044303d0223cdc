/*
 * Renders a loaded Facebook native banner ad into the nativeLayout of a FacebookNativeAdBinding.
 * When the ad loads, it inflates a banner holder into that layout and fills it with the advertiser
 * name, social context, sponsored label and call-to-action. It puts an AdOptionsView into the
 * holder's choices container and registers the holder so the ad SDK tracks interaction. Errors are
 * only logged, and the click and impression callbacks do nothing.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.binding.FacebookNativeAdBinding
import com.cyveto.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

class FacebookBannerListener(
    private val nativeBannerAd: NativeBannerAd?,
    private val helper: AdManager,
    private val nativeAdsView: FacebookNativeAdBinding,
    private val activity: Activity
) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad) {}
    override fun onError(ad: Ad, adError: AdError) {
        Log.e("onError: ", adError.errorMessage)
    }

    override fun onAdLoaded(ad: Ad) {
        // A missing, unloaded or invalidated ad returns early, so nothing is added to the layout
        // for that callback.
        if (nativeBannerAd == null || !nativeBannerAd.isAdLoaded) {
            return
        }

        if (nativeBannerAd.isAdInvalidated) {
            return
        }

        // Add the Facebook Banner Ad View to Viewholder
        val adView = nativeAdsView.nativeLayout
        // This drops any earlier registration of this ad before the fresh holder is registered at
        // the end of the method.
        nativeBannerAd.unregisterView()
        val inflater = LayoutInflater.from(activity)


        // Add the ad view to your activity layout
        val adHolder = inflater.inflate(R.layout.facebook_banner_ad_layout, adView, false) as RelativeLayout

        adHolder.gravity = Gravity.CENTER_VERTICAL
        // The holder is inflated without attaching, then added here. A holder is added on each
        // successful load, and existing children of nativeLayout are not removed.
        adView.addView(adHolder)

        // Add the AdOptionsView
        val adChoicesContainer = adHolder.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(activity, nativeBannerAd, adView)
        // The container is cleared first, so the options view is its only child, at index 0.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle = adHolder.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdSocialContext = adHolder.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel = adHolder.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdMedia = adHolder.findViewById<MediaView>(R.id.native_icon_view)
        val nativeAdCallToAction = adHolder.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdCallToAction.text = nativeBannerAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call-to-action.
        nativeAdCallToAction.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeBannerAd.advertiserName
        nativeAdSocialContext.text = nativeBannerAd.adSocialContext
        sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // The icon MediaView is passed as the media view. Only the title and call-to-action
        // button, listed above, are registered as clickable.
        nativeBannerAd.registerViewForInteraction(
            adHolder,
            nativeAdMedia,
            clickableViews
        )
    }

    override fun onAdClicked(ad: Ad) {

    }

    override fun onLoggingImpression(ad: Ad) {}
}
