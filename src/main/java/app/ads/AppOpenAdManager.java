/*
 * Loads, caches and shows one Google Mobile Ads app-open ad at a time, and has separate AppLovin
 * MAX load paths. The cached ad sits in appOpenAd. The loading and showing flags are shared by the
 * request path, the show path and the SDK callbacks, and they block overlapping requests and
 * repeated shows. Showing a ready ad installs a full-screen callback that, on dismiss or failure,
 * clears the cache and the showing flag, requests the next ad and then reports completion. When no
 * ad is ready, the listener is told at once and a load starts for a later show.
 */
package app.ads;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AppOpenAdManager {

    /**
     * Non-null means an ad is ready. Both close callbacks clear it, so each loaded ad is shown at
     * most once.
     */
    private com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;
    /**
     * Set just before show() and cleared only by the two close callbacks.
     */
    private boolean showing;
    private boolean loading;
    // Skips the first MAX load request; later requests load the ad
    private boolean maxLoadPending;
    /**
     * Written only through setMaxAd; isMaxAdLoaded reports whether it is set.
     */
    private com.applovin.mediation.MaxAd maxAd;

    /**
     * Static, so the manager arrives as an argument, and null arguments throw before the SDK is
     * touched. The mediation provider is set before the ad is built. The listener receives the
     * manager, the ad and the callback.
     */
    public static void loadMaxAd(android.content.Context context, final AppOpenAdManager manager, final CloseCallback callback) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        com.applovin.sdk.AppLovinSdk.getInstance(context).setMediationProvider("max");

        // Test mode swaps a fixed unit id in for the configured MAX id.
        String adUnitId = AdPrefs.isTestMode() ? "YOUR_MAX_APP_OPEN_AD_UNIT_ID" : AdPrefs.getAdConfig().getMaxAppOpenId();

        com.applovin.mediation.ads.MaxAppOpenAd appOpenAd = new com.applovin.mediation.ads.MaxAppOpenAd(adUnitId, context);
        appOpenAd.setListener(new MaxOpenAdListener(manager, appOpenAd, callback));
        appOpenAd.loadAd();
    }

    /**
     * Sends a request only when the open-ad server type is "google" and a usable id is configured;
     * otherwise it returns without logging and leaves the flags untouched. A null config makes
     * checkNotNull throw.
     */
    private final void requestAdmobAd(final android.content.Context context) {
        // Together, the loading flag and the loaded check stop a second request from starting
        // while one is in flight or an ad is already waiting. The flag is set only when a request
        // is sent, and both load callbacks clear it.
        if (!this.loading && !isAdLoaded()) {
            com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");

            AdsModelData config = AdPrefs.getAdConfig();
            Intrinsics.checkNotNull(config);

            if (Intrinsics.areEqual(config.getAdsTypeOpenServer(), "google")) {
                AdsModelData config2 = AdPrefs.getAdConfig();
                Intrinsics.checkNotNull(config2);
                String appOpenId = config2.getGoogleAppOpenId();

                if (!Intrinsics.areEqual(appOpenId, "your_app_open_id")
                        && !Intrinsics.areEqual(appOpenId, "")
                        && appOpenId.length() != 0) {
                    // In test mode a fixed unit id replaces the configured one.
                    String adUnitId = AdPrefs.isTestMode() ? "ca-app-pub-3940256099942544/9257395921" : AdPrefs.getAdConfig().getGoogleAppOpenId();

                    // Set before the asynchronous load so that calls arriving before a callback
                    // are turned away.
                    this.loading = true;
                    com.google.android.gms.ads.appopen.AppOpenAd.load(
                            context,
                            adUnitId,
                            request,
                            new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd ad) {
                                    Intrinsics.checkNotNullParameter(ad, "ad");
                                    // Storing the ad before clearing the flag keeps the guard
                                    // closed between the two steps.
                                    AppOpenAdManager.this.setAppOpenAd(ad);
                                    AppOpenAdManager.this.resetLoading();
                                    Log.e("OPEN ADS", "ADMOB onAdLoaded.");
                                }

                                @Override
                                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                                    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                                    // A failure leaves appOpenAd null, so the next request or show
                                    // tries again.
                                    AppOpenAdManager.this.resetLoading();
                                    Log.e("OPEN ADS", "ADMOB onAdFailedToLoad: " + loadAdError.getMessage());
                                }
                            }
                    );
                }
            }
            return;
        }
        Log.e("OPEN ADS", "ADMOB isLoadingAd isAdAvailable");
    }

    /**
     * Completion reaches the listener on every path except when an ad is already on screen. So
     * onAdShown means the flow ended, not that an ad appeared.
     */
    private final void showAppOpenAd(final android.app.Activity activity, final OnAdShownListener onShownListener) {
        if (this.showing) {
            Log.e("Google OPEN ADS", "ADMOB The app open ad is already showing.");
            return;
        }

        // With nothing cached, the caller is released at once and a load starts for the next show.
        if (!isAdLoaded()) {
            Log.e("Google OPEN ADS", "ADMOB The app open ad is not ready yet.");
            onShownListener.onAdShown();
            requestAdmobAd(activity);
            return;
        }

        com.google.android.gms.ads.appopen.AppOpenAd ad = this.appOpenAd;
        Intrinsics.checkNotNull(ad);
        // The callback is attached before show() so that every event from this ad reaches it.
        ad.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.e("Google OPEN ADS", "ADMOB onAdShowedFullScreenContent.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // Clearing the ad and the flag first lets the reload below pass the guard in
                // requestAdmobAd, which refuses while an ad is cached.
                AppOpenAdManager.this.setAppOpenAd(null);
                AppOpenAdManager.this.resetShowing();

                Log.e("Google OPEN ADS", "ADMOB onAdFailedToShowFullScreenContent: " + adError.getMessage());

                loadAdmobAdFromCallback(AppOpenAdManager.this, activity);
                onShownListener.onAdShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppOpenAdManager.this.setAppOpenAd(null);
                AppOpenAdManager.this.resetShowing();

                // Requests the next ad before telling the caller, so loading is already under way
                // when control returns.
                loadAdmobAdFromCallback(AppOpenAdManager.this, activity);

                Log.e("Google OPEN ADS", "ADMOB onAdDismissedFullScreenContent.");

                onShownListener.onAdShown();
            }
        });

        // Set before show() so that a second show call during display returns early.
        this.showing = true;
        com.google.android.gms.ads.appopen.AppOpenAd shownAd = this.appOpenAd;
        Intrinsics.checkNotNull(shownAd);
        shownAd.show(activity);
    }

    /**
     * Loads without requestAdmobAd's server-type and id checks and hands results to
     * AdMobOpenAdCallback. loading stays true until something calls resetLoading.
     */
    public final void loadAd2(android.content.Context context, CloseCallback adLoadCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.loading || isAdLoaded()) return;

        this.loading = true;
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");

        String adUnitId = AdPrefs.isTestMode() ? "ca-app-pub-3940256099942544/9257395921" : AdPrefs.getAdConfig().getGoogleAppOpenId();
        Log.e("OPEN ADS", "appOpenId: " + adUnitId);

        com.google.android.gms.ads.appopen.AppOpenAd.load(
                context,
                adUnitId,
                request,
                new AdMobOpenAdCallback(this, context, adLoadCallback)
        );
    }

    /**
     * Each call after the first builds a new MaxAppOpenAd and loads it. Errors while creating or
     * loading it are logged and swallowed.
     */
    public final void loadMaxAdOrRetry(android.app.Activity activity) {
        if (!this.maxLoadPending) {
            Log.e("MAX", "return 2");
            this.maxLoadPending = true;
            return;
        }

        Log.e("MAX", "return");
        try {
            String adUnitId = AdPrefs.isTestMode() ? "YOUR_MAX_APP_OPEN_AD_UNIT_ID" : AdPrefs.getAdConfig().getMaxAppOpenId();

            // The ad lives in a Ref.ObjectRef so that its listener holds the same reference.
            final Ref.ObjectRef<com.applovin.mediation.ads.MaxAppOpenAd> maxRetryAd = new Ref.ObjectRef<>();
            maxRetryAd.element = new com.applovin.mediation.ads.MaxAppOpenAd(adUnitId, activity);
            ((com.applovin.mediation.ads.MaxAppOpenAd) maxRetryAd.element).setListener(new MaxOpenAdRetryListener(maxRetryAd));
            ((com.applovin.mediation.ads.MaxAppOpenAd) maxRetryAd.element).loadAd();
        } catch (Exception exception) {
            Log.e("MAX", "catch:" + exception.getMessage());
        }
    }

    /**
     * Lets the show callbacks queue the next ad through the private request path.
     */
    public static final void loadAdmobAdFromCallback(AppOpenAdManager manager, android.content.Context context) {
        manager.requestAdmobAd(context);
    }

    /**
     * Readiness is only a non-null check on the cached ad.
     */
    public final boolean isAdLoaded() {
        return this.appOpenAd != null;
    }

    public final boolean isMaxAdLoaded() {
        return this.maxAd != null;
    }

    public final boolean isShowing() {
        return this.showing;
    }

    public final void setAppOpenAd(com.google.android.gms.ads.appopen.AppOpenAd ad) {
        this.appOpenAd = ad;
    }

    public final void setMaxAd(com.applovin.mediation.MaxAd ad) {
        this.maxAd = ad;
    }

    public final void resetLoading() {
        this.loading = false;
    }

    public final void resetShowing() {
        this.showing = false;
    }

    /**
     * onClose fires whenever the show flow ends, including when no ad was ready or display failed.
     */
    public final void showAdWithCallback(android.app.Activity activity, final CloseCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        showAppOpenAd(activity, new ShowCallbackAdapter(callback));
    }

    /**
     * Runs the same flow, but completion is only logged.
     */
    public final void showAd(android.app.Activity activity) {
        showAppOpenAd(activity, new LoggingShowCallback());
    }
}
