/*
 * Routes banner, native, interstitial and app-open ad requests to an ad SDK or to local custom
 * ads, chosen by the type strings in the AdsModelData that AdPrefs returns. Each public show
 * method resolves "random" with AdPrefs.pickRandomAdType() and switches to a per-system handler,
 * which creates the SDK object, attaches a listener and starts loading; unknown names hide the
 * container or complete the callback. Test mode, read at construction, swaps configured IDs for
 * fixed test IDs. Loaded ads, the app-open manager and the countdown sit in fields that listener
 * classes reach through static helpers. initOpenAds or showOpenAd must run before
 * setCurrentActivity or onAppStart.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyveto.R;
import com.cyveto.gamebooster.example.gamebooster.util.LoadingDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.example.interstitialexample.GoogleMobileAdsConsentManager;
import com.google.android.ump.FormError;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.vungle.ads.AdConfig;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.VungleAds;

import app.ads.binding.CustomInterstitialBinding;
import app.ads.binding.FacebookNativeAdBinding;
import app.ads.binding.NativeAdBinding;
import app.ads.binding.NativeAdCompactBinding;
import app.ads.binding.NativeAdMediumBinding;
import app.ads.binding.UnifiedNativeAdBinding;
import app.ads.binding.UnifiedNativeMediumBinding;
import app.ads.binding.UnifiedNativeSmallBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

/**
 * One AdManager is built per Activity. That activity is used for URL launches and for some native
 * layout resources, while the show methods take their own Activity argument for the SDK calls.
 */
public final class AdManager {

    private final Activity activity;
    /**
     * Stays false until init() copies AdPrefs.isTestMode(). When it is true, each handler uses its
     * fixed test ID instead of the configured one, and some handlers also register a test device.
     */
    private boolean testMode = false;
    /**
     * Each holds the latest banner view of its SDK and is replaced whenever a showBanner call is
     * routed to that SDK.
     */
    private AdView facebookBannerAd;
    private com.google.android.gms.ads.AdView admobBannerAd;
    /**
     * initOpenAds sets this, and each showOpenAd call replaces it with a fresh instance.
     * setCurrentActivity, onAppStart and the countdown's onFinish dereference it through
     * requireNonNull, so one of those two methods must run first.
     */
    private AppOpenAdManager openAdManager;

    /**
     * handleFacebookInterstitial sets this and showFacebookInterstitial reads it.
     */
    private InterstitialAd facebookInterstitialAd;
    /**
     * Within this class it is assigned only by setAdmobInterstitial and is read by
     * showAdmobInterstitial.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;
    private StartAppAd startAppInterstitialAd;
    /**
     * showOpenAd creates this timer. It is cancelled by closeListener and just before the custom
     * open ad is shown, so its onFinish cannot also fire the close callback.
     */
    private CountDownTimer countDownTimer;
    /**
     * Whole seconds left on the open-ad countdown as onTick last computed them, set to 0 by
     * onFinish. Static helpers give outside code read and write access.
     */
    private long elapsedSeconds;
    /**
     * loadMaxInterstitial replaces this for each MAX request, and applovinInterShow shows it once
     * it is ready.
     */
    private MaxInterstitialAd applovinInterstitialAd;

    /**
     * adsInitialized must exist before any consent call uses getAndSet. A null activity skips all
     * setup, so testMode stays false.
     */
    public AdManager(Activity activity) {
        this.activity = activity;
        adsInitialized = new AtomicBoolean(false);
        init();
    }


    /**
     * AdPrefs is initialized with the activity before its test flag and config are read. Outside
     * test mode a missing config makes requireNonNull throw here, so construction fails instead of
     * a later show call.
     */
    private void init() {
        if (activity != null) {
            AdPrefs.init(activity);
            testMode = AdPrefs.isTestMode();
            if (!testMode) {
                Objects.requireNonNull(AdPrefs.getAdConfig());
            }
        }
    }

    /**
     * Static wrapper around startActivity that openUrl uses. A null intent returns without
     * launching anything, and the Logger line runs before that check.
     */
    public static void launchActivity(Activity thisObject, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        thisObject.startActivity(intent);
    }

    /**
     * A null url becomes an empty Uri, so Uri.parse does not fail on null. Any exception during
     * the launch is caught and only logged, such as a null activity or ActivityNotFoundException
     * when no app handles the VIEW intent, so the click that triggered it does not crash.
     */
    private void openUrl(String url) {
        try {
            Activity currentActivity = activity;
            Objects.requireNonNull(currentActivity);
            launchActivity(currentActivity, new Intent(Intent.ACTION_VIEW, Uri.parse(url != null ? url : "")));
        } catch (Exception ex) {
            Log.d("Ads", "open url failed: " + ex.getMessage());
        }
    }

    /**
     * The AdMob native ad currently on screen. bindNativeAd destroys the old one before storing a
     * new one, so at most one is held.
     */
    private com.google.android.gms.ads.nativead.NativeAd admobNativeAd;

    private MaxAd maxAd;


    /**
     * Ensures MobileAds.initialize with MobileAdsInitListener runs at most once per AdManager,
     * whichever of initConsent or onConsentGathered gets there first. getAndSet returns the old
     * value, so only the first caller sees false.
     */
    private final AtomicBoolean adsInitialized;
    /**
     * initConsent sets this and onConsentGathered reads it, so initConsent must run first.
     */
    private GoogleMobileAdsConsentManager consentManager;


    /**
     * Shows a full-screen dialog for a random entry of the local open-ad list and reports through
     * callback when its close button is pressed. Nothing is shown unless the open-ad type is
     * "custom", which holds for its caller, the "custom" branch of showOpenAd.
     */
    private void showCustomInterstitial(CloseCallback callback) {
        AdsModelData adConfig = AdPrefs.getAdConfig();
        // Android normally runs with assertions disabled, so this line does not stop a null
        // config; the next call would throw a NullPointerException instead.
        assert adConfig != null;
        ArrayList<OpenItem> interstitialList = adConfig.getLocalOpen();
        final OpenItem interModel;
        if (!interstitialList.isEmpty()) {
            // until(0, size) is the half-open range 0..size-1, so a list of 3 items gives index 0,
            // 1 or 2. An empty list gives a new OpenItem() with its default fields instead.
            int randomIndex = RangesKt.random(RangesKt.until(0, interstitialList.size()), Random.Default);
            interModel = interstitialList.get(randomIndex);
        } else {
            interModel = new OpenItem();
        }
        AdsModelData adConfig1 = AdPrefs.getAdConfig();
        assert adConfig1 != null;
        // The config is read a second time, and the type must equal "custom". With any other value
        // the method returns without showing anything and without calling callback.
        if (Intrinsics.areEqual(adConfig1.getAdsTypeOpenServer(), "custom")) {
            CustomInterstitialBinding binding = CustomInterstitialBinding.inflate(LayoutInflater.from(activity.getApplicationContext()));
            // The background here is transparent, while loadCustomInterstitial uses black.
            // MATCH_PARENT on both axes makes the dialog fill the screen.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            dialog.setContentView(binding.getRoot());
            // The close button stays hidden for 2500 ms until ShowCloseButtonTask reveals it. new
            // Handler() binds to the calling thread's Looper, so this method must run on a thread
            // that has one, normally the main thread.
            binding.closeButton.setVisibility(View.GONE);

            binding.title.setText(interModel.getTitle());
            binding.body.setText(interModel.getDescription());
            binding.actionButton.setText(interModel.getActionText());
            new Handler().postDelayed(new ShowCloseButtonTask(binding), 2500);
            // Glide loads the banner image and the icon asynchronously into the dialog's views,
            // tied to the application context.
            Glide.with(activity.getApplicationContext()).
                    load(interModel.getImageUrl()).
                    into(binding.image);
            Glide.with(activity.getApplicationContext()).
                    load(interModel.getIconUrl()).
                    into(binding.icon);
            // The dialog is dismissed before callback runs. In showOpenAd that callback is
            // closeListener, which cancels the countdown and then notifies the caller.
            binding.closeButton.setOnClickListener(view -> {
                dialog.dismiss();
                callback.onClose();
            });
            // The action button opens the item's click URL and leaves the dialog open.
            binding.actionButton.setOnClickListener(view -> handleOpenAdClick(this, interModel));


            dialog.setOnDismissListener(new DismissListener(0));
            // Back presses and outside touches cannot close the dialog, so the close button is the
            // way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Without this cancel, the countdown's onFinish would call the close callback while
            // the custom ad is still up, because openAdManager holds no loaded ad in the custom
            // case.
            CountDownTimer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            dialog.show();
        }
    }


    /**
     * The banner is created inside the SDK initialization callback, so loadMaxBanner runs only
     * after initializeSdk reports back. The mediation provider is set before initialization
     * starts.
     */
    private void handleApplovinBanner(Activity activity, RelativeLayout addContainer) {
        String adUnitId = testMode ? "YOUR_APPLOVIN_BANNER_AD_UNIT_ID" : Objects.requireNonNull(AdPrefs.getAdConfig()).getMaxBannerId();
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.getInstance(activity).initializeSdk(
                configuration -> loadMaxBanner(adUnitId, activity, addContainer)
        );
    }



    /**
     * Unlike the other banner branches, this adds nothing to addContainer. It makes the caller's
     * Banner view visible and initializes StartAppSDK.
     */
    private void handleStartAppBanner(Activity activity, RelativeLayout addContainer, Banner startAppBanner) {
        startAppBanner.setVisibility(View.VISIBLE);
        Log.d("Ads", "handleAdSystem: Ads StartApp/Startup");
        // Test mode uses a fixed app ID. Otherwise the publisher ID comes from the config, which
        // must exist or requireNonNull throws.
        String appId = testMode ? "thisistestmode" : Objects.requireNonNull(AdPrefs.getAdConfig()).getPublisherId();
        StartAppSDK.init(activity, appId, true);
        // This is the only place startAppInterstitialAd is assigned. "startapp" interstitials
        // complete at once until a StartApp banner has been set up on this AdManager.
        startAppInterstitialAd = new StartAppAd(activity);
    }


    /**
     * Reads the banner type from the config and resolves "random" with AdPrefs.pickRandomAdType(),
     * which is drawn on each call, so successive banners may come from different systems. type is
     * passed through and matters only for the "google" collapsible setting.
     */
    public final void showBanner(Activity activity, RelativeLayout addContainer, ImageView adImage, Banner startAppBanner, TextView adControl, int type, final Function1<? super Boolean, Unit> callback) {
        AdsModelData adConfig = AdPrefs.getAdConfig();
        assert adConfig != null;
        String adType = adConfig.getAdsTypeBannerServer();
        Handler handler = new Handler(Looper.getMainLooper());
        // callback gets TRUE 2000 ms later on the main thread whether or not any ad loaded. It
        // signals that the request was started, not its result.
        handler.postDelayed(() -> callback.invoke(Boolean.TRUE), 2000);
        if (Intrinsics.areEqual(adType, "random")) {
            handleBannerAdSystem(activity, addContainer, adImage, startAppBanner, adControl, AdPrefs.pickRandomAdType(), type);
        } else {
            handleBannerAdSystem(activity, addContainer, adImage, startAppBanner, adControl, adType, type);
        }
    }


    /**
     * adControl is hidden first, and only the "custom" branch shows it again. An unknown system
     * name hides the whole container.
     */
    private void handleBannerAdSystem(Activity activity, RelativeLayout addContainer, ImageView adImage, Banner startAppBanner, TextView adControl, String adSystem, int type) {
        adControl.setVisibility(View.GONE);
        switch (adSystem) {
            case "facebook":
                Log.e("Ads", "handleAdSystem: Ads Facebook");
                // The view is added to the container before loadAd. In test mode a fixed test
                // device is registered with AdSettings first.
                AudienceNetworkAds.initialize(activity);

                String adUnitId = testMode ? "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID" : Objects.requireNonNull(AdPrefs.getAdConfig()).getFacebookBannerId();
                if (testMode) {
                    AdSettings.addTestDevice("97919c6c-ec27-42a8-bac0-98addc506a46");
                }
                facebookBannerAd = new AdView(activity, adUnitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                addContainer.addView(facebookBannerAd);
                facebookBannerAd.loadAd();
                break;
            case "applovin_max":
                handleApplovinBanner(activity, addContainer);
                break;
            case "google":
                Log.e("Ads", "handleAdSystem: Ads Google");
                // Initialization starts with an empty listener, and the banner load below does not
                // wait for it.
                MobileAds.initialize(activity, initializationStatus -> {
                });
                // The AdView gets its size and unit ID and joins the container before loadAd.
                admobBannerAd = new com.google.android.gms.ads.AdView(activity);
                admobBannerAd.setAdSize(AdSize.BANNER);
                String bannerId = testMode ? "ca-app-pub-3940256099942544/2014213617" : Objects.requireNonNull(AdPrefs.getAdConfig()).getGoogleBannerId();
                admobBannerAd.setAdUnitId(bannerId);
                addContainer.addView(admobBannerAd);
                // Worked example: type 2 makes the switch see 1, which asks for a collapsible
                // banner with "TOP"; type 3 gives "bottom". Any other value leaves the bundle
                // empty, and a plain banner is requested.
                Bundle extras = new Bundle();

                // type holds the collapse position's ordinal plus one
                switch (type - 1) {
                    case 1:
                        extras.putString("collapsible", "TOP");
                        break;
                    case 2:
                        extras.putString("collapsible", "bottom");
                        break;
                }

                // The collapsible key reaches AdMob through the network extras bundle registered
                // for AdMobAdapter.
                AdRequest adRequest =
                        new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();
                admobBannerAd.loadAd(adRequest);
                break;
            case "startapp":
                handleStartAppBanner(activity, addContainer, startAppBanner);
                break;
            case "vungle":
                Log.e("Ads", "handleAdSystem: Ads Facebook");

                // A null placement ID makes requireNonNull throw. VungleBannerListener receives
                // both the ad and the container, and load starts the request.
                String vAdUnitId = testMode ? "YOUR_VUNGLE_BANNER_PLACEMENT_ID" : Objects.requireNonNull(AdPrefs.getAdConfig()).getVungleBannerId();
                Objects.requireNonNull(vAdUnitId);
                BannerAd vBannerAd = new BannerAd(activity, vAdUnitId, BannerAdSize.BANNER);
                vBannerAd.setAdListener(new VungleBannerListener(vBannerAd, addContainer));
                vBannerAd.load("");
                break;
            case "custom":
                Log.d("Ads", "handleAdSystem: Ads ADS_CUSTOM");

                AdsModelData adConfig = AdPrefs.getAdConfig();
                assert adConfig != null;
                ArrayList<BannerItem> bannerList = adConfig.getLocalBanner();
                final BannerItem bannerModel;
                // Same random pick as for open ads: a size of 4 gives an index from 0 to 3, and an
                // empty list gives a new BannerItem() with default fields.
                if (!bannerList.isEmpty()) {
                    int randomIndex = RangesKt.random(RangesKt.until(0, bannerList.size()), Random.Default);
                    bannerModel = bannerList.get(randomIndex);
                } else {
                    bannerModel = new BannerItem();
                }

                // The custom banner shows both the image view and the adControl link that were
                // hidden at the top of this method.
                adImage.setVisibility(View.VISIBLE);
                adControl.setVisibility(View.VISIBLE);
                Glide.with(activity.getApplicationContext()).
                        load(bannerModel.getImageUrl()).
                        into(adImage);
                // The height is set to 90 pixels. LayoutParams heights are in pixels, not dp, so
                // the physical size depends on screen density.
                ViewGroup.LayoutParams params = addContainer.getLayoutParams();
                params.height = 90;
                addContainer.setLayoutParams(params);


                // Tapping the image opens the banner's click URL. Tapping adControl opens the
                // privacy policy URL from the config.
                adImage.setOnClickListener(view -> handleBannerClick(this, bannerModel));
                adControl.setOnClickListener(view -> openRedirectUrlFromBanner(this));
                break;
            default:
                addContainer.setVisibility(View.GONE);
                Log.d("Ads", "handleAdSystem: Don't have ads");
                break;
        }

    }

    /**
     * Each handle* helper passes the item's getClickUrl() to the given manager's private openUrl,
     * so a null URL opens an empty Uri, and launch failures are only logged.
     */
    public static void handleNativeClick(AdManager adManager, NativeItem modelNative) {
        adManager.openUrl(modelNative.getClickUrl());
    }

    public static void handleBannerClick(AdManager adManager, BannerItem bannerModel) {
        adManager.openUrl(bannerModel.getClickUrl());
    }

    public static void handleOpenAdClick(AdManager adManager, OpenItem openModel) {
        adManager.openUrl(openModel.getClickUrl());
    }

    public static void handleNativeAction(AdManager adManager, NativeItem modelNative) {
        adManager.openUrl(modelNative.getClickUrl());
    }

    /**
     * The three openRedirectUrl* variants open the local privacy policy URL. A missing config
     * throws from requireNonNull before openUrl's try block, so that error reaches the click
     * listener.
     */
    public static void openRedirectUrl(AdManager adManager) {
        AdsModelData adConfig = AdPrefs.getAdConfig();
        Objects.requireNonNull(adConfig);
        adManager.openUrl(adConfig.getLocalPrivacyPolicy());
    }

    /**
     * Runs from the AppLovin init callback. The view is built with the application context and
     * added to the container before loadAd, and AppLovinBannerListener receives only the
     * container.
     */
    public static void loadMaxBanner(String adUnitId, Activity activity, RelativeLayout addContainer) {
        Log.d("Ads", "onCreate: ");
        // Create a MaxAdView with the ad unit ID and a listener for its ad events
        MaxAdView adView = new MaxAdView(adUnitId, activity.getApplicationContext());
        adView.setListener(new AppLovinBannerListener(addContainer));

        // Set the height of the MaxAdView so the ad can appear in the layout
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        addContainer.addView(adView);
        adView.loadAd();
    }

    public static void handleNativeLogoClick(AdManager adManager, NativeItem modelNative) {
        adManager.openUrl(modelNative.getClickUrl());
    }

    /**
     * The consent form's callback in initConsent calls this. A form error is logged but does not
     * stop the steps that follow.
     */
    public static void onConsentGathered(AdManager adManager, Activity activity, ConsentCallback callBack, FormError formError) {
        if (formError != null) {
            Log.e("adsConsentManager", String.format("%s: %s",
                    formError.getErrorCode(), formError.getMessage()));
        }
        // Because of the && short-circuit, getAndSet(true) runs only when ads may be requested.
        // While consent does not allow requests the flag stays false, so a later call can still
        // initialize.
        if (adManager.consentManager.getCanRequestAds() && !adManager.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(activity, new MobileAdsInitListener(callBack));
        }

        // If privacy options are required, refresh the menu so the privacy option can be shown.
        if (adManager.consentManager.isPrivacyOptionsRequired()) {
            Log.e("adsConsentManager", "privacy is require");
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * This shows the loading dialog that handleApplovinInterstitial created, so dialog.element
     * must already be set. The new ad replaces applovinInterstitialAd, and its listener gets the
     * same ObjectRef so it can dismiss that dialog.
     */
    public static void loadMaxInterstitial(ObjectRef<LoadingDialog> dialog, AdManager adManager, String adUnitId, Activity activity, AdCallback callback) {
        dialog.element.show();
        adManager.applovinInterstitialAd = new MaxInterstitialAd(adUnitId, activity);
        adManager.applovinInterstitialAd.setListener(new AppLovinInterstitialListener(adManager, callback, dialog));
        MaxInterstitialAd interstitialAd = adManager.applovinInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    public static void handleNativeCallToActionClick(AdManager adManager, NativeItem modelNative) {
        adManager.openUrl(modelNative.getClickUrl());
    }

    public static void handleInterstitialClick(AdManager adManager, InterstitialItem interModel) {
        adManager.openUrl(interModel.getClickUrl());
    }

    public static void openRedirectUrlFromRating(AdManager adManager) {
        AdsModelData adConfig = AdPrefs.getAdConfig();
        Objects.requireNonNull(adConfig);
        adManager.openUrl(adConfig.getLocalPrivacyPolicy());
    }

    public static void handleNativeOverlayClick(AdManager adManager, NativeItem modelNative) {
        adManager.openUrl(modelNative.getClickUrl());
    }

    public static void openRedirectUrlFromBanner(AdManager adManager) {
        AdsModelData adConfig = AdPrefs.getAdConfig();
        Objects.requireNonNull(adConfig);
        adManager.openUrl(adConfig.getLocalPrivacyPolicy());
    }

    /**
     * The Runnable that both custom dialogs post 2500 ms after opening. It only makes the close
     * button visible.
     */
    private static class ShowCloseButtonTask implements Runnable {

        private final CustomInterstitialBinding binding;

        private ShowCloseButtonTask(CustomInterstitialBinding binding) {
            this.binding = binding;
        }

        @Override
        public void run() {
            binding.closeButton.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Gets the shared consent manager and stores it for onConsentGathered. If privacy options are
     * required, ad initialization waits for the consent form's result. Otherwise MobileAds
     * initializes right away, at most once per AdManager because of adsInitialized, and callBack
     * goes to MobileAdsInitListener.
     */
    public final void initConsent(Activity activity, ConsentCallback callBack) {
        consentManager = GoogleMobileAdsConsentManager.Companion.getInstance(activity);
        if (consentManager.isPrivacyOptionsRequired()) {
            consentManager.gatherConsent(activity, formError -> onConsentGathered(this, activity, callBack, formError));
        } else {
            Log.e("adsConsentManager", "privacy is not require");

            if (!adsInitialized.getAndSet(true)) {
                MobileAds.initialize(activity, new MobileAdsInitListener(callBack));
            }
        }
    }



    /**
     * Must run before setCurrentActivity and onAppStart, which dereference openAdManager. It also
     * starts Vungle initialization with a NoOpCallback, so the result of that initialization is
     * dropped.
     */
    public final void initOpenAds(Context context) {
        openAdManager = new AppOpenAdManager();
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        initVungle(context, new NoOpCallback());
    }


    /**
     * While an open ad is showing the call is ignored and currentActivity keeps its earlier value.
     * It throws a NullPointerException if neither initOpenAds nor showOpenAd has created
     * openAdManager.
     */
    public final void setCurrentActivity(Activity currentActivity) {
        if (!Objects.requireNonNull(openAdManager).isShowing())
            this.currentActivity = currentActivity;

    }

    /**
     * For "google" it asks openAdManager to show its ad over currentActivity; for "applovin_max"
     * it calls loadMaxAdOrRetry; other types do nothing. Any exception, including the
     * NullPointerException from a missing manager or activity, is logged and not rethrown.
     */
    public final void onAppStart() {
        try {
            AdsModelData adConfig = AdPrefs.getAdConfig();
            assert adConfig != null;
            String adType = adConfig.getAdsTypeOpenServer();
            if (Intrinsics.areEqual(adType, "google")) {
                adConfig = AdPrefs.getAdConfig();
                assert adConfig != null;
                Log.e("App Main Class", "onStart Google OPEN ADS: " + adConfig.getAdsTypeOpenServer());
                Objects.requireNonNull(openAdManager).showAd(Objects.requireNonNull(currentActivity));
            } else if (Intrinsics.areEqual(adType, "applovin_max")) {
                adConfig = AdPrefs.getAdConfig();
                assert adConfig != null;
                Log.e("App Main Class", "onStart Max OPEN ADS: " + adConfig.getAdsTypeOpenServer());
                Objects.requireNonNull(openAdManager).loadMaxAdOrRetry(Objects.requireNonNull(currentActivity));

            }
        } catch (Exception ex) {
            Log.e("App Main Class", "OPEN ADS: " + ex.getMessage());

        }
    }

    /**
     * Starts a countdown of openAdsTimer milliseconds as a fallback, then requests an open ad from
     * the configured system. Completion normally arrives through closeListener, which wraps
     * callback so the countdown is cancelled before the caller is told.
     */
    public final void showOpenAd(Activity activity, CloseCallback callback) {

        AdsModelData adConfig = AdPrefs.getAdConfig();
        assert adConfig != null;
        long duration = adConfig.getOpenAdsTimer();
        // Ticks every 1000 ms. When it runs out and openAdManager has neither an AdMob nor a MAX
        // ad loaded, callback fires directly. If one is loaded, completion is left to the ad's own
        // close path.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 4200 ms left gives 4 + 1 = 5 and 999 ms gives 0 + 1 = 1.
                // The value stays at 1 or more during ticks, and only onFinish sets it to 0.
                elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1L;

                Log.e("TIME", "Count Down => " + elapsedSeconds);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                elapsedSeconds = 0;
                AppOpenAdManager manager = Objects.requireNonNull(openAdManager);
                if (!manager.isAdLoaded() && !manager.isMaxAdLoaded())
                    callback.onClose();
            }
        };
        countDownTimer.start();


        CloseCallback closeListener = new CloseCallback() {
            @Override
            public void onClose() {
                if (countDownTimer != null)
                    countDownTimer.cancel();
                callback.onClose();
            }
        };
        // A fresh manager replaces any earlier one, including the one from initOpenAds, and
        // setAppOpenAd(null) starts it with no held ad.
        openAdManager = new AppOpenAdManager();
        openAdManager.setAppOpenAd(null);
        try {
            adConfig = AdPrefs.getAdConfig();
            assert adConfig != null;
            String adType = adConfig.getAdsTypeOpenServer();
            switch (adType) {
                case "google":
                    adConfig = AdPrefs.getAdConfig();
                    assert adConfig != null;
                    // An empty AdMob app-open ID skips loading. Nothing then calls closeListener
                    // here, so the countdown's onFinish completes the flow. Otherwise loadAd2
                    // receives closeListener.
                    if (adConfig.getGoogleAppOpenId().length() > 0) {
                        Objects.requireNonNull(openAdManager).loadAd2(activity, closeListener);
                    }
                    break;
                case "applovin_max":
                    adConfig = AdPrefs.getAdConfig();
                    assert adConfig != null;
                    if (adConfig.getMaxAppOpenId().length() > 0) {
                        // The manager is captured in a local variable, so the init lambda loads
                        // into this instance even if openAdManager is replaced before
                        // initialization finishes.
                        AppOpenAdManager manager = Objects.requireNonNull(openAdManager);
                        AppLovinSdk.getInstance(activity).initializeSdk(
                                configuration -> AppOpenAdManager.loadMaxAd(activity, manager, closeListener));
                    }

                    break;
                // These types request no open ad here and complete at once through closeListener,
                // which also cancels the countdown.
                case "facebook":
                case "startapp":
                case "unity":
                    closeListener.onClose();
                    break;
                case "vungle":
                    // For Vungle this only initializes the SDK. closeListener fires from
                    // InitCallback on success or error, or at once if the SDK is already
                    // initialized.
                    initVungle(activity, closeListener);
                    break;
                case "none":
                    closeListener.onClose();
                    break;
                case "custom":
                    showCustomInterstitial(closeListener);
                    break;
                // An unknown type starts nothing, so completion comes from the countdown's
                // onFinish.
                default:
                    break;
            }
        } catch (Exception ex) {

            Log.d("OPEN ADS", "OPEN ADS: " + ex.getMessage());
        }
    }

    /**
     * "none" completes at once. Otherwise adShown is reset and an ad is attempted only when the
     * counter is strictly above the interval. For example, with interval 3 the counter must be 4
     * or more. The counter is not changed here. An error while routing the request completes too.
     */
    public final void showInterstitial(Activity activity, AdCallback adCallback) {
        AdsModelData adConfig = AdPrefs.getAdConfig();
        assert adConfig != null;
        if (!Intrinsics.areEqual(adConfig.getAdsTypeInterstitialServer(), "none")) {
            // The flag is cleared before routing, so a later setShown(true), as in
            // AdDisplayCallback.adDisplayed, refers to this attempt.
            AdPrefs.setShown(false);
            try {
                if (AdPrefs.getAdCounter() > Objects.requireNonNull(AdPrefs.getAdConfig()).getInterstitialClick())
                    if (Intrinsics.areEqual(Objects.requireNonNull(AdPrefs.getAdConfig()).getAdsTypeInterstitialServer(), "random")) {
                        // With "random", pickRandomAdType chooses the system for this attempt
                        // only. Otherwise the configured name goes straight to
                        // handleInterstitialAdSystem.
                        handleInterstitialAdSystem(activity, adCallback, AdPrefs.pickRandomAdType());
                    } else {
                        handleInterstitialAdSystem(activity, adCallback, Objects.requireNonNull(AdPrefs.getAdConfig()).getAdsTypeInterstitialServer());
                    }
                else {
                    adCallback.onComplete();
                }
            } catch (Exception ex) {
                Log.d("Ads", "showInterstitialAds: " + ex.getMessage());
                adCallback.onComplete();
            }
        } else {
            adCallback.onComplete();
        }
    }

    /**
     * Same flow and counter rule as showInterstitial, behind one more gate:
     * isBackInterstitialShow() must be true. Every path that routes no ad (type "none", gate off,
     * counter too low, or an exception) calls callback.onComplete.
     */
    public final void showInterstitialIfReady(Activity activity, AdCallback callback) {

        AdsModelData adConfig = AdPrefs.getAdConfig();
        assert adConfig != null;
        if (!Intrinsics.areEqual(Objects.requireNonNull(adConfig).getAdsTypeInterstitialServer(), "none")) {
            adConfig = AdPrefs.getAdConfig();
            assert adConfig != null;
            if (adConfig.isBackInterstitialShow()) {
                AdPrefs.setShown(false);
                try {
                    // Example: with interstitialClick 2, a counter of 2 fails the strict check and
                    // completes at once, while a counter of 3 routes an ad.
                    if (AdPrefs.getAdCounter() > Objects.requireNonNull(AdPrefs.getAdConfig()).getInterstitialClick())
                        if (Intrinsics.areEqual(Objects.requireNonNull(AdPrefs.getAdConfig()).getAdsTypeInterstitialServer(), "random")) {
                            handleInterstitialAdSystem(activity, callback, AdPrefs.pickRandomAdType());
                        } else {
                            handleInterstitialAdSystem(activity, callback, Objects.requireNonNull(AdPrefs.getAdConfig()).getAdsTypeInterstitialServer());
                        }
                    else {
                        callback.onComplete();
                    }
                } catch (Exception ex) {
                    Log.d("Ads", "showInterstitialAds: " + ex.getMessage());
                    callback.onComplete();
                }
            } else {
                callback.onComplete();
            }
        } else {
            callback.onComplete();
        }
    }

    /**
     * If the SDK is already initialized, callback fires at once on this thread. Otherwise
     * InitCallback forwards both success and failure to it, so the caller continues either way.
     * The configured publisher ID is used as the app ID only when a config exists and test mode is
     * off.
     */
    public final void initVungle(Context activity, CloseCallback callback) {

        VungleAds.Companion companion = VungleAds.Companion;
        if (!companion.isInitialized()) {
            String vungleAppId = (AdPrefs.getAdConfig() != null && !testMode) ? Objects.requireNonNull(AdPrefs.getAdConfig()).getPublisherId() : "YOUR_VUNGLE_APP_ID";
            companion.init(activity, vungleAppId, new InitCallback(callback));
        } else {
            callback.onClose();
        }
    }

    /**
     * setCurrentActivity sets this and onAppStart shows open ads over it. While it is null,
     * onAppStart's requireNonNull throws, and the error is only logged.
     */
    private Activity currentActivity;

    /**
     * The new LoadingDialog is stored in the ref before the try, but show() waits for
     * loadMaxInterstitial, which runs after the SDK initializes. Errors thrown while starting
     * initialization are logged.
     */
    private void handleApplovinInterstitial(ObjectRef<LoadingDialog> dialog, Activity activity, AdCallback callback) {
        dialog.element = new LoadingDialog(activity, "Loading Ad...");
        try {
            String adUnitId = testMode ? "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID" : Objects.requireNonNull(AdPrefs.getAdConfig()).getMaxInterstitialId();
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.getInstance(activity).initializeSdk(
                    configuration -> loadMaxInterstitial(dialog, this, adUnitId, activity, callback));
        } catch (Throwable e) {
            Log.e("max", "Error occurred", e);
        }
    }

    /**
     * In test mode a fixed test device is registered before the request. The dialog is shown
     * before the load starts, and AdmobInterstitialLoadCallback receives the manager, the ref, the
     * callback and the activity for the result.
     */
    private void handleAdmobInterstitial(ObjectRef<LoadingDialog> dialog, Activity activity, AdCallback callback) {
        dialog.element = new LoadingDialog(activity, "Loading Ad...");
        try {
            MobileAds.initialize(activity, initializationStatus -> {
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            String interstitialAdId = this.testMode ? "ca-app-pub-3940256099942544/8691691433" : Objects.requireNonNull(AdPrefs.getAdConfig()).getGoogleInterstitialId();
            if (this.testMode) {
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                        .setTestDeviceIds(CollectionsKt.listOf("00AE6898C01D223FAD662451C3808CF3")).build());
            }
            dialog.element.show();
            Log.d("Admob", "googleInterstitialInit: " + interstitialAdId);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, interstitialAdId, adRequest, new AdmobInterstitialLoadCallback(this, dialog, callback, activity));

        } catch (Exception e) {
            Log.d("Admob", "googleInterstitialInit: " + e.getMessage());
        }
    }

    private void handleFacebookInterstitial(ObjectRef<LoadingDialog> dialog, Activity activity, AdCallback callback) {
        dialog.element = new LoadingDialog(activity, "Loading Ad...");
        dialog.element.show();
        AudienceNetworkAds.initialize(activity);
        String placementKey = (testMode) ? "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID" : Objects.requireNonNull(AdPrefs.getAdConfig()).getFacebookInterstitialId();
        if (testMode) {
            AdSettings.addTestDevice("97919c6c-ec27-42a8-bac0-98addc506a46");
        }
        // The field keeps this ad for showFacebookInterstitial. The listener gets the manager,
        // callback and dialog ref.
        facebookInterstitialAd = new InterstitialAd(activity, placementKey);
        final FacebookInterstitialListener listener = new FacebookInterstitialListener(this, callback, dialog);
        InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder = facebookInterstitialAd.buildLoadAdConfig();
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = null;
        // Each builder step is null-checked. If either builder is null, loadAd receives a null
        // config and the listener is not attached.
        if (configBuilder != null) {
            InterstitialAd.InterstitialAdLoadConfigBuilder listenerBuilder = configBuilder.withAdListener(listener);
            if (listenerBuilder != null) {
                loadAdConfig = listenerBuilder.build();
            }
        }
        facebookInterstitialAd.loadAd(loadAdConfig);
    }

    /**
     * The ad uses a default AdConfig. VungleInterstitialListener receives the ad, the dialog ref,
     * the activity and the callback, and load starts after the dialog is shown.
     */
    private void handleVungleInterstitial(ObjectRef<LoadingDialog> dialog, Activity activity, AdCallback callback) {
        dialog.element = new LoadingDialog(activity, "Loading Ad...");
        dialog.element.show();
        String vAdUnitId = testMode ? "YOUR_VUNGLE_INTERSTITIAL_PLACEMENT_ID" : Objects.requireNonNull(AdPrefs.getAdConfig()).getVungleInterstitialId();
        Objects.requireNonNull(vAdUnitId);
        AdConfig vAdConfig = new AdConfig();
        com.vungle.ads.InterstitialAd vInter = new com.vungle.ads.InterstitialAd(activity, vAdUnitId, vAdConfig);
        vInter.setAdListener(new VungleInterstitialListener(vInter, dialog, activity, callback));
        vInter.load("");
    }

    /**
     * Builds the same full-screen dialog as showCustomInterstitial, but from the local
     * interstitial list, with a black background and onComplete on close. It checks no type string
     * and leaves the open-ad countdown alone.
     */
    private void loadCustomInterstitial(Activity activity, AdCallback callback) {
        AdsModelData adConfig = AdPrefs.getAdConfig();
        assert adConfig != null;
        ArrayList<InterstitialItem> interstitialList = adConfig.getLocalInterstitial();
        final InterstitialItem interModel;
        if (!interstitialList.isEmpty()) {
            // until(0, size) excludes size, so a list of 5 yields an index from 0 to 4. An empty
            // list gives a new InterstitialItem() with default fields.
            int randomIndex = RangesKt.random(RangesKt.until(0, interstitialList.size()), Random.Default);
            interModel = interstitialList.get(randomIndex);
        } else {
            interModel = new InterstitialItem();
        }
        CustomInterstitialBinding binding = CustomInterstitialBinding.inflate(LayoutInflater.from(activity.getApplicationContext()));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        Window window1 = dialog.getWindow();
        if (window1 != null) {
            window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setContentView(binding.getRoot());
        binding.closeButton.setVisibility(View.GONE);
        binding.title.setText(interModel.getTitle());
        binding.body.setText(interModel.getDescription());
        binding.actionButton.setText(interModel.getActionText());
        new Handler().postDelayed(new ShowCloseButtonTask(binding), 2500);
        Glide.with(activity.getApplicationContext()).
                load(interModel.getImageUrl()).
                into(binding.image);
        Glide.with(activity.getApplicationContext()).
                load(interModel.getIconUrl()).
                into(binding.icon);
        // The dialog is dismissed before onComplete runs. The action button opens the click URL
        // and leaves the dialog on screen.
        binding.closeButton.setOnClickListener(view -> {
            dialog.dismiss();
            callback.onComplete();
        });
        binding.actionButton.setOnClickListener(view -> handleInterstitialClick(this, interModel));
        dialog.setOnDismissListener(new DismissListener(0));
        // The dialog cannot be cancelled by back or outside touches, so the delayed close button
        // is the way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * A new ObjectRef per call lets each attempt's listener dismiss its own loading dialog.
     * "startapp" without a prepared ad, and unknown systems, complete at once.
     */
    private void handleInterstitialAdSystem(Activity activity, AdCallback callback, String system) {
        final ObjectRef<LoadingDialog> dialog = new ObjectRef<>();
        switch (system) {
            case "google":
                handleAdmobInterstitial(dialog, activity, callback);
                break;
            case "facebook":
                handleFacebookInterstitial(dialog, activity, callback);
                break;
            case "applovin_max":
                handleApplovinInterstitial(dialog, activity, callback);
                break;
            case "vungle":
                handleVungleInterstitial(dialog, activity, callback);
                break;
            case "startapp":
                if (startAppInterstitialAd != null) {
                    // AdDisplayCallback turns the SDK's hidden and not-displayed events into
                    // onComplete.
                    startAppInterstitialAd.showAd(new AdDisplayCallback(callback));
                } else {
                    callback.onComplete();
                }
                break;
            case "custom":
                loadCustomInterstitial(activity, callback);
                break;
            default:
                callback.onComplete();
                break;
        }
    }

    /**
     * The full-screen callback is attached before show, so this showing's events reach
     * AdmobFullScreenCallback. If setAdmobInterstitial has stored no ad, nothing happens.
     */
    public static final void showAdmobInterstitial(AdManager adManager, Activity activity, AdCallback callback) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = adManager.admobInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(callback, adManager));
            com.google.android.gms.ads.interstitial.InterstitialAd loadedAd = adManager.admobInterstitialAd;
            if (loadedAd != null) {
                loadedAd.show(activity);
            }

        }
    }

    /**
     * Shows the ad only if it has loaded. Otherwise it calls loadAd() again without the load
     * config, so this call shows nothing by itself.
     */
    public static final void showFacebookInterstitial(AdManager adManager) {
        InterstitialAd facebookInterstitialAd = adManager.facebookInterstitialAd;
        if (facebookInterstitialAd != null) {
            Log.d("Ads", "facebookInterstitialAdShow: Request For Ads");
            if (facebookInterstitialAd.isAdLoaded()) {
                Log.d("Ads", "facebookInterstitialAdShow: Ad Showed");
                facebookInterstitialAd.show();
            } else {
                facebookInterstitialAd.loadAd();
            }

        }

    }

    /**
     * Shows only when the ad exists and isReady() is true; otherwise it just logs.
     */
    public static final void applovinInterShow(AdManager adManager) {
        MaxInterstitialAd interstitialAd = adManager.applovinInterstitialAd;
        final boolean isReady = interstitialAd != null && interstitialAd.isReady();
        if (isReady) {
            Objects.requireNonNull(adManager.applovinInterstitialAd).showAd();
        } else {
            Log.d("Ads", "applovinInterShow: Add Not loaded");
        }
    }

    /**
     * These static accessors let code outside this class read or write private fields directly,
     * without checks.
     */
    public static final void setAdmobInterstitial(AdManager adManager, com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        adManager.admobInterstitialAd = interstitialAd;
    }

    public static final void setElapsedSeconds(AdManager adManager, long seconds) {
        adManager.elapsedSeconds = seconds;
    }

    public static final AppOpenAdManager getOpenAdManager(AdManager adManager) {
        return adManager.openAdManager;
    }

    public static final long getElapsedSeconds(AdManager adManager) {
        return adManager.elapsedSeconds;
    }

    public static final CountDownTimer getCountDownTimer(AdManager adManager) {
        return adManager.countDownTimer;
    }

    public final MaxAd getMaxAd() {
        return maxAd;
    }

    public final void setMaxAd(MaxAd maxAd) {
        this.maxAd = maxAd;
    }

    /**
     * Same pattern as showBanner: "random" is resolved per call, and callback gets TRUE 2000 ms
     * later on the main thread whatever the load result.
     */
    public final void showNative(Activity activity, FacebookNativeAdBinding nativeAdsView, NativeType nativeType, final Function1<? super Boolean, Unit> callback) {
        AdsModelData adConfig = AdPrefs.getAdConfig();
        assert adConfig != null;
        String adType = adConfig.getAdsTypeNativeServer();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> callback.invoke(Boolean.TRUE), 2000);
        if (Intrinsics.areEqual(adType, "random")) {
            handleNativeAdSystem(activity, nativeType, nativeAdsView, AdPrefs.pickRandomAdType());
        } else {
            handleNativeAdSystem(activity, nativeType, nativeAdsView, adType);
        }
    }

    /**
     * A MAX native is requested only for BIG, and other sizes leave the container as it is. The
     * height and background come from the resources of the activity passed to the constructor, and
     * AppLovinNativeListener receives the manager, the loader and the binding.
     */
    private void handleApplovinNative(Activity activity , NativeType nativeType , FacebookNativeAdBinding nativeAdsView) {
        if (nativeType == NativeType.BIG) {
            try {
                String ad_unit_id = this.testMode ? "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID" : Objects.requireNonNull(AdPrefs.getAdConfig()).getMaxNativeId();
                nativeAdsView.addContainer.getLayoutParams().height = this.activity.getResources().getDimensionPixelOffset(R.dimen.native_big_height);
                nativeAdsView.addContainer.setBackground(this.activity.getDrawable(R.drawable.bg_applovin_native));
                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(ad_unit_id, this.activity);
                nativeAdLoader.setNativeAdListener(new AppLovinNativeListener(this , nativeAdLoader , nativeAdsView));
                nativeAdLoader.loadAd();
            } catch (Exception e) {
                String message = e.getMessage();
                Objects.requireNonNull(message);
                Log.e("ApplovinNativeBig: ", message);
            }
        }
    }

    private void handleAdmobNative(Activity activity , NativeType nativeType , FacebookNativeAdBinding nativeAdsView) {
        Log.d("Ads", "handleAdSystem: Ads Google");
        String default_admob_id = "ca-app-pub-3940256099942544/2247696110";
        String native_admob_id = this.testMode ? default_admob_id : Objects.requireNonNull(AdPrefs.getAdConfig()).getGoogleNativeId();
        if (this.testMode) {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(CollectionsKt.listOf("00AE6898C01D223FAD662451C3808CF3")).build());
        }
        // Each loaded NativeAd goes to bindNativeAd together with the requested size, and
        // AdmobBannerListener receives the loader's ad events.
        AdLoader.Builder builder = new AdLoader.Builder(activity, native_admob_id);
        builder.forNativeAd(nativeAd -> bindNativeAd(this , nativeType , activity , nativeAdsView , nativeAd));
        AdLoader adLoader = builder
                .withAdListener(new AdmobBannerListener())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void handleVungleNative(Activity activity , NativeType nativeType , FacebookNativeAdBinding nativeAdsView) {
        String vAdUnitId = this.testMode ? "YOUR_VUNGLE_NATIVE_PLACEMENT_ID" : Objects.requireNonNull(AdPrefs.getAdConfig()).getVungleNativeId();
        Objects.requireNonNull(vAdUnitId);
        com.vungle.ads.NativeAd vungleNativeAd = new com.vungle.ads.NativeAd(activity, vAdUnitId);
        // VungleNativeListener receives the manager, the ad, the binding and the activity, and
        // load starts the request.
        vungleNativeAd.setAdListener(new VungleNativeListener(this , vungleNativeAd , nativeAdsView , activity));
        vungleNativeAd.load("");
    }

    private void handleFacebookNative(Activity activity , NativeType nativeType , FacebookNativeAdBinding nativeAdsView) {
        Log.d("Ads", "handleAdSystem: Ads Facebook");
        String default_facebook_id = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
        String native_facebook_id = this.testMode ? default_facebook_id : Objects.requireNonNull(AdPrefs.getAdConfig()).getFacebookNativeId();
        if (this.testMode) {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(CollectionsKt.listOf("00AE6898C01D223FAD662451C3808CF3")).build());
        }
        // BIG requests a full NativeAd at native_big_height. Every other size requests a
        // NativeBannerAd at native_banner_height. Each attaches its listener through the load
        // config.
        if (nativeType == NativeType.BIG) {
            nativeAdsView.addContainer.getLayoutParams().height = activity.getResources().getDimensionPixelOffset(R.dimen.native_big_height);
            com.facebook.ads.NativeAd facebookNativeAd = new com.facebook.ads.NativeAd(activity, native_facebook_id);
            nativeAdsView.addContainer.setBackground(activity.getDrawable(R.drawable.bg_facebook_native));
            facebookNativeAd.loadAd(
                    facebookNativeAd.buildLoadAdConfig()
                            .withAdListener(
                                    new FacebookNativeListener(facebookNativeAd , this , activity , nativeAdsView)
                            )
                            .build());
        } else {
            nativeAdsView.addContainer.getLayoutParams().height = activity.getResources().getDimensionPixelOffset(R.dimen.native_banner_height);
            nativeAdsView.addContainer.setBackground(activity.getDrawable(R.drawable.bg_facebook_native));
            NativeBannerAd facebookNativeAdBanner = new NativeBannerAd(activity, native_facebook_id);

            facebookNativeAdBanner.loadAd(
                    facebookNativeAdBanner.buildLoadAdConfig()
                            .withAdListener(
                                    new FacebookBannerListener(facebookNativeAdBanner, this , nativeAdsView , activity)
                            )
                            .build());
        }
    }

    private void handleUnityNative(Activity activity , NativeType nativeType , FacebookNativeAdBinding nativeAdsView) {
        Log.d("Ads", "handleAdSystem: Unity: ");
    }

    /**
     * actionLayout is hidden first, and only the "custom" branch shows it again. An unknown system
     * hides addContainer.
     */
    private void handleNativeAdSystem(Activity activity, NativeType nativeType, FacebookNativeAdBinding nativeAdsView, String system) {
        nativeAdsView.actionLayout.setVisibility(View.GONE);
        switch (system) {
            case "google":
                handleAdmobNative(activity , nativeType , nativeAdsView);
                break;
            case "facebook":
                handleFacebookNative(activity , nativeType , nativeAdsView);
                break;
            case "applovin_max":
                handleApplovinNative(activity, nativeType, nativeAdsView);
                break;
            case "vungle":
                handleVungleNative(activity , nativeType , nativeAdsView);
                break;
            case "unity":
                handleUnityNative(activity , nativeType , nativeAdsView);
                break;
            case "custom": {
                nativeAdsView.actionLayout.setVisibility(View.VISIBLE);
                Log.d("Ads", "handleAdSystem: Ads Facebook");
                AdsModelData adConfig = AdPrefs.getAdConfig();
                assert adConfig != null;
                ArrayList<NativeItem> nativeList = adConfig.getLocalNative();
                final NativeItem modelNative;
                if (!nativeList.isEmpty()) {
                    // Random pick as before: 2 items give index 0 or 1, and an empty list gives a
                    // new NativeItem() with default fields.
                    int randomIndex = RangesKt.random(RangesKt.until(0, nativeList.size()), Random.Default);
                    modelNative = nativeList.get(randomIndex);
                } else {
                    modelNative = new NativeItem();
                }

                // For MEDIUM and BIG the custom image block is shown. The logo and image load
                // through Glide, the texts come from the item, and taps open its click URL, except
                // socialContext, which opens the privacy policy. BIG then sets the image to 300
                // px; MEDIUM hides the image and sets actionLayout to 235 px.
                if ((nativeType == NativeType.MEDIUM) || (nativeType == NativeType.BIG)) {
                    nativeAdsView.overlayLayout.setVisibility(View.GONE);
                    View customAdNative = nativeAdsView.customAdNative;
                    customAdNative.setVisibility(View.VISIBLE);
                    Glide.with(activity.getApplicationContext()).
                            load(modelNative.getIconUrl()).
                            into(nativeAdsView.logoImage);
                    Glide.with(activity.getApplicationContext()).
                            load(modelNative.getImageUrl()).
                            into(nativeAdsView.customAdNative);
                    nativeAdsView.customAdNative.setOnClickListener(view -> handleNativeClick(this, modelNative));
                    nativeAdsView.sponsoredLabel.setOnClickListener(view -> handleNativeAction(this, modelNative));
                    nativeAdsView.socialContext.setOnClickListener(view -> openRedirectUrl(this));
                    nativeAdsView.logoImage.setOnClickListener(view -> handleNativeLogoClick(this, modelNative));
                    nativeAdsView.sponsoredLabel.setText(modelNative.getActionText());
                    nativeAdsView.sponsoredText.setText(modelNative.getDescription());
                    nativeAdsView.advertiserName.setText(modelNative.getTitle());
                    if (nativeType == NativeType.BIG) {
                        ViewGroup.LayoutParams params = nativeAdsView.customAdNative.getLayoutParams();
                        params.height = 300;
                        nativeAdsView.customAdNative.setLayoutParams(params);
                    }
                    if (nativeType == NativeType.MEDIUM) {
                        nativeAdsView.customAdNative.setVisibility(View.GONE);
                        ViewGroup.LayoutParams params = nativeAdsView.actionLayout.getLayoutParams();
                        params.height = 235;
                        nativeAdsView.actionLayout.setLayoutParams(params);
                    }
                }
                // SMALL uses the overlay instead. actionLayout is hidden again, the image is set
                // to 90 px, the title comes from the item, and rating opens the privacy policy
                // while callToAction and the overlay open the click URL.
                if (nativeType == NativeType.SMALL) {
                    nativeAdsView.overlayLayout.setVisibility(View.VISIBLE);
                    nativeAdsView.actionLayout.setVisibility(View.GONE);

                    ViewGroup.LayoutParams params = nativeAdsView.customAdNative.getLayoutParams();
                    params.height = 90;
                    nativeAdsView.customAdNative.setLayoutParams(params);

                    // Load the app icon through Coil's shared image loader
                    ImageView adAppIcon = nativeAdsView.adAppIcon;
                    String iconUrl = modelNative.getIconUrl();
                    ImageLoader imageLoader = Coil.imageLoader(adAppIcon.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(adAppIcon.getContext());
                    requestBuilder.data(iconUrl);
                    requestBuilder.target(adAppIcon);
                    imageLoader.enqueue(requestBuilder.build());


                    nativeAdsView.title.setText(modelNative.getTitle());
                    nativeAdsView.callToAction.setOnClickListener(view -> handleNativeCallToActionClick(this, modelNative));
                    nativeAdsView.overlayLayout.setOnClickListener(view -> handleNativeOverlayClick(this, modelNative));
                    nativeAdsView.rating.setOnClickListener(view -> openRedirectUrlFromRating(this));

                }
                break;
            }
            default: {
                View addContainer = nativeAdsView.addContainer;
                addContainer.setVisibility(View.GONE);
                Log.d("Ads", "handleAdSystem: Don't have ads");
                break;
            }
        }
    }

    /**
     * Called from the AdLoader's forNativeAd callback. It destroys the previously held ad so only
     * the new one is kept, then inflates a layout chosen by size and theme. For each optional
     * asset a null hides the view: text assets use INVISIBLE, which keeps their space, while the
     * icon uses GONE, which collapses it.
     */
    public static final void bindNativeAd(AdManager adManager, NativeType nativeType, Activity activity , FacebookNativeAdBinding nativeAdsView , NativeAd nativeAd) {
        NativeAd previousAd = adManager.admobNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        adManager.admobNativeAd = nativeAd;

        if (nativeType == NativeType.BIG) {
            // Example: a theme of "dark" selects NativeAdBinding, while "default" or an empty
            // string selects UnifiedNativeAdBinding. requireNonNull throws here if the config is
            // missing.
            if (!Intrinsics.areEqual(Objects.requireNonNull(AdPrefs.getAdConfig()).getNativeTheme(), "default") && !Intrinsics.areEqual(Objects.requireNonNull(AdPrefs.getAdConfig()).getNativeTheme(), "")) {
                NativeAdBinding customGoogleNativeBinding = NativeAdBinding.inflate(LayoutInflater.from(activity));
                // Asset views are registered with the NativeAdView before setNativeAd, so the SDK
                // can tie clicks and impressions to them.
                NativeAdView adView = customGoogleNativeBinding.getRoot();
                adView.setMediaView(customGoogleNativeBinding.mediaView);
                adView.setHeadlineView(customGoogleNativeBinding.body);
                adView.setBodyView(customGoogleNativeBinding.headline);
                adView.setCallToActionView(customGoogleNativeBinding.callToAction);
                adView.setIconView(customGoogleNativeBinding.icon);
                customGoogleNativeBinding.body.setText(nativeAd.getHeadline());
                MediaContent mediaContent = nativeAd.getMediaContent();
                if (mediaContent != null) {
                    customGoogleNativeBinding.mediaView.setMediaContent(mediaContent);
                }

                if (nativeAd.getBody() == null) {
                    customGoogleNativeBinding.headline.setVisibility(View.INVISIBLE);
                } else {
                    customGoogleNativeBinding.headline.setVisibility(View.VISIBLE);
                    customGoogleNativeBinding.headline.setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    customGoogleNativeBinding.callToAction.setVisibility(View.INVISIBLE);
                } else {
                    customGoogleNativeBinding.callToAction.setVisibility(View.VISIBLE);
                    customGoogleNativeBinding.callToAction.setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    customGoogleNativeBinding.icon.setVisibility(View.GONE);
                } else {
                    customGoogleNativeBinding.icon.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                    customGoogleNativeBinding.icon.setVisibility(View.VISIBLE);
                }
                // setNativeAd runs after the views are filled. The container is then cleared so it
                // holds only this ad view.
                adView.setNativeAd(nativeAd);
                nativeAdsView.addContainer.removeAllViews();
                nativeAdsView.addContainer.addView(customGoogleNativeBinding.getRoot());
            } else {
                UnifiedNativeAdBinding binding = UnifiedNativeAdBinding.inflate(LayoutInflater.from(activity));
                NativeAdView adView = binding.getRoot();
                adView.setMediaView(binding.mediaView);
                adView.setHeadlineView(binding.headline);
                adView.setBodyView(binding.body);
                adView.setCallToActionView(binding.callToAction);
                adView.setIconView(binding.icon);
                adView.setPriceView(binding.price);
                adView.setStarRatingView(binding.starRating);
                adView.setStoreView(binding.store);
                adView.setAdvertiserView(binding.advertiser);

                binding.headline.setText(nativeAd.getHeadline());
                MediaContent mediaContent = nativeAd.getMediaContent();
                if (mediaContent != null) {
                    binding.mediaView.setMediaContent(mediaContent);
                }

                if (nativeAd.getBody() == null) {
                    binding.body.setVisibility(View.INVISIBLE);
                } else {
                    binding.body.setVisibility(View.VISIBLE);
                    binding.body.setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    binding.callToAction.setVisibility(View.INVISIBLE);
                } else {
                    binding.callToAction.setVisibility(View.VISIBLE);
                    binding.callToAction.setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    binding.icon.setVisibility(View.GONE);
                } else {
                    binding.icon.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                    binding.icon.setVisibility(View.VISIBLE);
                }

                if (nativeAd.getPrice() == null) {
                    binding.price.setVisibility(View.INVISIBLE);
                } else {
                    binding.price.setVisibility(View.VISIBLE);
                    binding.price.setText(nativeAd.getPrice());
                }

                if (nativeAd.getStore() == null) {
                    binding.store.setVisibility(View.INVISIBLE);
                } else {
                    binding.store.setVisibility(View.VISIBLE);
                    binding.store.setText(nativeAd.getStore());
                }

                if (nativeAd.getStarRating() == null) {
                    binding.starRating.setVisibility(View.INVISIBLE);
                } else {
                    Double starRating = nativeAd.getStarRating();
                    Objects.requireNonNull(starRating);
                    // getStarRating returns a Double, narrowed to float for setRating.
                    binding.starRating.setRating((float) starRating.doubleValue());
                    binding.starRating.setVisibility(View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null) {
                    binding.advertiser.setVisibility(View.INVISIBLE);
                } else {
                    binding.advertiser.setText(nativeAd.getAdvertiser());
                    binding.advertiser.setVisibility(View.VISIBLE);
                }
                adView.setNativeAd(nativeAd);
                nativeAdsView.addContainer.removeAllViews();
                nativeAdsView.addContainer.addView(binding.getRoot());
            }
        } else if (nativeType == NativeType.MEDIUM) {
            if (!Intrinsics.areEqual(Objects.requireNonNull(AdPrefs.getAdConfig()).getNativeTheme(), "default") && !Intrinsics.areEqual(Objects.requireNonNull(AdPrefs.getAdConfig()).getNativeTheme(), "")) {
                NativeAdMediumBinding customGoogleAdNativeMediumBinding = NativeAdMediumBinding.inflate(LayoutInflater.from(activity));
                NativeAdView adView = customGoogleAdNativeMediumBinding.getRoot();
                adView.setHeadlineView(customGoogleAdNativeMediumBinding.headline);
                adView.setBodyView(customGoogleAdNativeMediumBinding.body);
                adView.setCallToActionView(customGoogleAdNativeMediumBinding.callToAction);
                adView.setIconView(customGoogleAdNativeMediumBinding.icon);
                customGoogleAdNativeMediumBinding.headline.setText(nativeAd.getHeadline());


                if (nativeAd.getBody() == null) {
                    customGoogleAdNativeMediumBinding.body.setVisibility(View.INVISIBLE);
                } else {
                    customGoogleAdNativeMediumBinding.body.setVisibility(View.VISIBLE);
                    customGoogleAdNativeMediumBinding.body.setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    customGoogleAdNativeMediumBinding.callToAction.setVisibility(View.INVISIBLE);
                } else {
                    customGoogleAdNativeMediumBinding.callToAction.setVisibility(View.VISIBLE);
                    customGoogleAdNativeMediumBinding.callToAction.setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    customGoogleAdNativeMediumBinding.icon.setVisibility(View.GONE);
                } else {
                    customGoogleAdNativeMediumBinding.icon.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                    customGoogleAdNativeMediumBinding.icon.setVisibility(View.VISIBLE);
                }
                adView.setNativeAd(nativeAd);
                nativeAdsView.addContainer.removeAllViews();
                nativeAdsView.addContainer.addView(customGoogleAdNativeMediumBinding.getRoot());
            } else {
                UnifiedNativeMediumBinding unifiedMediumBinding = UnifiedNativeMediumBinding.inflate(LayoutInflater.from(activity));
                NativeAdView adView = unifiedMediumBinding.getRoot();
                adView.setHeadlineView(unifiedMediumBinding.headline);
                adView.setBodyView(unifiedMediumBinding.body);
                adView.setCallToActionView(unifiedMediumBinding.callToAction);
                adView.setIconView(unifiedMediumBinding.icon);
                adView.setPriceView(unifiedMediumBinding.price);
                adView.setStarRatingView(unifiedMediumBinding.starRating);
                adView.setStoreView(unifiedMediumBinding.store);
                adView.setAdvertiserView(unifiedMediumBinding.advertiser);

                unifiedMediumBinding.headline.setText(nativeAd.getHeadline());

                if (nativeAd.getBody() == null) {
                    unifiedMediumBinding.body.setVisibility(View.INVISIBLE);
                } else {
                    unifiedMediumBinding.body.setVisibility(View.VISIBLE);
                    unifiedMediumBinding.body.setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    unifiedMediumBinding.callToAction.setVisibility(View.INVISIBLE);
                } else {
                    unifiedMediumBinding.callToAction.setVisibility(View.VISIBLE);
                    unifiedMediumBinding.callToAction.setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    unifiedMediumBinding.icon.setVisibility(View.GONE);
                } else {
                    unifiedMediumBinding.icon.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                    unifiedMediumBinding.icon.setVisibility(View.VISIBLE);
                }

                if (nativeAd.getPrice() == null) {
                    unifiedMediumBinding.price.setVisibility(View.INVISIBLE);
                } else {
                    unifiedMediumBinding.price.setVisibility(View.VISIBLE);
                    unifiedMediumBinding.price.setText(nativeAd.getPrice());
                }

                if (nativeAd.getStore() == null) {
                    unifiedMediumBinding.store.setVisibility(View.INVISIBLE);
                } else {
                    unifiedMediumBinding.store.setVisibility(View.VISIBLE);
                    unifiedMediumBinding.store.setText(nativeAd.getStore());
                }

                if (nativeAd.getStarRating() == null) {
                    unifiedMediumBinding.starRating.setVisibility(View.INVISIBLE);
                } else {
                    Double starRating = nativeAd.getStarRating();
                    Objects.requireNonNull(starRating);
                    unifiedMediumBinding.starRating.setRating((float) starRating.doubleValue());
                    unifiedMediumBinding.starRating.setVisibility(View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null) {
                    unifiedMediumBinding.advertiser.setVisibility(View.INVISIBLE);
                } else {
                    unifiedMediumBinding.advertiser.setText(nativeAd.getAdvertiser());
                    unifiedMediumBinding.advertiser.setVisibility(View.VISIBLE);
                }

                adView.setNativeAd(nativeAd);
                nativeAdsView.addContainer.removeAllViews();
                nativeAdsView.addContainer.addView(unifiedMediumBinding.getRoot());
            }
        } else if (nativeType == NativeType.SMALL) {

            // SMALL registers headline, body, call to action and icon, and the unified layout adds
            // the advertiser view.
            if (!Intrinsics.areEqual(Objects.requireNonNull(AdPrefs.getAdConfig()).getNativeTheme(), "default") && !Intrinsics.areEqual(Objects.requireNonNull(AdPrefs.getAdConfig()).getNativeTheme(), "")) {
                NativeAdCompactBinding customGoogleSmallNativeBinding = NativeAdCompactBinding.inflate(LayoutInflater.from(activity));
                NativeAdView customAdNative = customGoogleSmallNativeBinding.getRoot();
                customAdNative.setHeadlineView(customGoogleSmallNativeBinding.body);
                customAdNative.setBodyView(customGoogleSmallNativeBinding.headline);
                customAdNative.setCallToActionView(customGoogleSmallNativeBinding.callToAction);
                customAdNative.setIconView(customGoogleSmallNativeBinding.icon);
                customGoogleSmallNativeBinding.body.setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    customGoogleSmallNativeBinding.headline.setVisibility(View.INVISIBLE);
                } else {
                    customGoogleSmallNativeBinding.headline.setVisibility(View.VISIBLE);
                    customGoogleSmallNativeBinding.headline.setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    customGoogleSmallNativeBinding.callToAction.setVisibility(View.INVISIBLE);
                } else {
                    customGoogleSmallNativeBinding.callToAction.setVisibility(View.VISIBLE);
                    customGoogleSmallNativeBinding.callToAction.setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    customGoogleSmallNativeBinding.icon.setVisibility(View.GONE);
                } else {
                    customGoogleSmallNativeBinding.icon.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                    customGoogleSmallNativeBinding.icon.setVisibility(View.VISIBLE);
                }

                customAdNative.setNativeAd(nativeAd);
                nativeAdsView.addContainer.removeAllViews();
                nativeAdsView.addContainer.addView(customGoogleSmallNativeBinding.getRoot());

            } else {
                UnifiedNativeSmallBinding unifiedSmallBinding = UnifiedNativeSmallBinding.inflate(LayoutInflater.from(activity));
                NativeAdView unfiedAdView = unifiedSmallBinding.getRoot();


                unfiedAdView.setHeadlineView(unifiedSmallBinding.headline);
                unfiedAdView.setBodyView(unifiedSmallBinding.body);
                unfiedAdView.setCallToActionView(unifiedSmallBinding.callToAction);
                unfiedAdView.setIconView(unifiedSmallBinding.icon);

                unfiedAdView.setAdvertiserView(unifiedSmallBinding.advertiser);
                unifiedSmallBinding.headline.setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    unifiedSmallBinding.body.setVisibility(View.INVISIBLE);
                } else {
                    unifiedSmallBinding.body.setVisibility(View.VISIBLE);
                    unifiedSmallBinding.body.setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    unifiedSmallBinding.callToAction.setVisibility(View.INVISIBLE);
                } else {
                    unifiedSmallBinding.callToAction.setVisibility(View.VISIBLE);
                    unifiedSmallBinding.callToAction.setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    unifiedSmallBinding.icon.setVisibility(View.GONE);
                } else {
                    unifiedSmallBinding.icon.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                    unifiedSmallBinding.icon.setVisibility(View.VISIBLE);
                }
                if (nativeAd.getAdvertiser() == null) {
                    unifiedSmallBinding.advertiser.setVisibility(View.INVISIBLE);
                } else {
                    unifiedSmallBinding.advertiser.setText(nativeAd.getAdvertiser());
                    unifiedSmallBinding.advertiser.setVisibility(View.VISIBLE);
                }
                unfiedAdView.setNativeAd(nativeAd);
                nativeAdsView.addContainer.removeAllViews();
                nativeAdsView.addContainer.addView(unifiedSmallBinding.getRoot());
            }


        }
    }
}
