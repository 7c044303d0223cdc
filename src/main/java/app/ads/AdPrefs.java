package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import kotlin.random.Random;

/**
 * The ad settings that the splash stores from the settings server, kept as JSON in a private
 * preferences file, plus the count of screen starts since the last interstitial.
 */
public final class AdPrefs {
    private static final String KEY_ADS_DATA = "ads_data";
    private static final List<String> NETWORKS = Arrays.asList("google", "facebook", "applovin_max", "vungle", "startapp", "custom");

    private static SharedPreferences preferences;
    private static int adCounter;

    private AdPrefs() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ads_prefs", Context.MODE_PRIVATE);
    }

    /** The stored ad settings, or null when the splash has stored none. */
    public static AdsModelData getAdConfig() {
        return new Gson().fromJson(preferences.getString(KEY_ADS_DATA, ""), AdsModelData.class);
    }

    public static void setAdsData(AdsModelData adsData) {
        preferences.edit().putString(KEY_ADS_DATA, new Gson().toJson(adsData)).apply();
    }

    /** Sets every ad format of the stored settings to "none". */
    public static void disableAds() {
        AdsModelData adsData = getAdConfig();
        if (adsData != null) {
            adsData.disableOpenServer();
            adsData.disableInterstitialServer();
            adsData.disableBannerServer();
            adsData.disableNativeServer();
            setAdsData(adsData);
        }
    }

    public static boolean isTestMode() {
        AdsModelData adsData = getAdConfig();
        return adsData != null && adsData.isTestMode();
    }

    /** A network for a "random" slot: one of the comma-separated randomAdType names, or any. */
    public static String pickRandomAdType() {
        AdsModelData adsData = getAdConfig();
        String pool = adsData == null ? "" : adsData.getRandomAdType().trim();
        List<String> names = pool.isEmpty() ? NETWORKS : Arrays.asList(pool.split("\\s*,\\s*"));
        return names.get(Random.Default.nextInt(names.size()));
    }

    /** Screen starts counted since the last interstitial was shown. */
    public static int getAdCounter() {
        return adCounter;
    }

    public static void countClick() {
        adCounter++;
    }

    /** An interstitial on screen starts the count again. */
    public static void setShown(boolean adShown) {
        if (adShown) {
            adCounter = 0;
        }
    }
}
