/*
 * Renders a loaded Facebook native ad into the nativeLayout of a FacebookNativeAdBinding. When its
 * own ad loads, it inflates a full ad holder with icon, media, title, body, social context,
 * sponsored label and call-to-action. It places an AdOptionsView in the ad-choices container and
 * registers the views with the ad so it can track clicks. Errors are only logged, and the other
 * callbacks are empty.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.binding.FacebookNativeAdBinding
import com.cyveto.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener

class FacebookNativeListener(
    private val nativeAd: NativeAd?,
    private val helper: AdManager,
    private val activity: Activity,
    private val nativeAdsView: FacebookNativeAdBinding
) : NativeAdListener {

    override fun onMediaDownloaded(ad: Ad) {}

    override fun onError(ad: Ad, adError: AdError) {
        Log.e("onError: ", adError.errorMessage)
    }

    override fun onAdLoaded(ad: Ad) {
        // The identity check means a load event for any other Ad object is ignored. A null
        // nativeAd also renders nothing.
        if (nativeAd != null && nativeAd === ad) {
            val adView = nativeAdsView.nativeLayout
            nativeAd.unregisterView()
            val inflater = LayoutInflater.from(activity)

            // Add the Facebook Ad View to Viewholder
            val adHolder = inflater.inflate(R.layout.facebook_ad_layout, adView, false) as RelativeLayout
            // The holder is inflated unattached and added explicitly. Each qualifying load appends
            // another holder without clearing older children.
            adView.addView(adHolder)
            // This container is looked up through the activity's view hierarchy, not inside
            // adHolder, so it gets the first view with that id anywhere in the activity.
            val adChoicesView = activity.findViewById<LinearLayout>(R.id.ad_choices_container)
            val adChoicesFB = AdOptionsView(activity, nativeAd, adView)
            adChoicesView.removeAllViews()
            adChoicesView.addView(adChoicesFB, 0)

            // Create native UI using the ad metadata.
            val nativeAdIcon = adHolder.findViewById<MediaView>(R.id.native_ad_icon)
            val nativeAdTitle = adHolder.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdMedia = adHolder.findViewById<MediaView>(R.id.native_ad_media)
            val nativeAdSocialContext = adHolder.findViewById<TextView>(R.id.native_ad_social_context)
            val nativeAdBody = adHolder.findViewById<TextView>(R.id.native_ad_body)
            val sponsoredLabel = adHolder.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction = adHolder.findViewById<Button>(R.id.native_ad_call_to_action)

            // Set the Text
            nativeAdTitle.text = nativeAd.advertiserName
            nativeAdBody.text = nativeAd.adBodyText
            nativeAdSocialContext.text = nativeAd.adSocialContext
            // Without a call-to-action, the button goes INVISIBLE but keeps its space. Its text is
            // still set from adCallToAction.
            nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd.adCallToAction
            sponsoredLabel.text = nativeAd.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews = ArrayList<View>()
            // Only the title and call-to-action button are registered as clickable. The media and
            // icon views are passed to registerViewForInteraction as its separate arguments.
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                adHolder,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews
            )
        }
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }
}
