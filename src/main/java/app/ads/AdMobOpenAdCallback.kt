/*
 * Handles the result of an app-open ad load. On failure it clears the loader's loading flag, asks
 * AppOpenAdManager to load again, and closes through the caller's CloseCallback. On success it
 * stores the ad, clears the flag, shows the ad at once with that callback, and then starts the
 * next load.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AdMobOpenAdCallback(
    private val loader: AppOpenAdManager,
    private val context: Context,
    private val callback: CloseCallback
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Handle the error.
        loader.resetLoading()
        Log.e("Google OPEN ADS", "ADMOB onAdFailedToLoad: Timer" + loadAdError.message)
        AppOpenAdManager.loadAdmobAdFromCallback(loader, context)
        callback.onClose()
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        loader.setAppOpenAd(ad)
        loader.resetLoading()
        Log.e("Google OPEN ADS", "ADMOB onAdLoaded. Timer")
        try {
            // If context is not an Activity, this cast throws. The catch then logs the message,
            // and the reload on the next line never runs.
            loader.showAdWithCallback(context as Activity, callback)
            AppOpenAdManager.loadAdmobAdFromCallback(loader, context)
        } catch (e: Exception) {
            Log.i("Google OPEN ADS", e.message.toString())
        }
    }
}
