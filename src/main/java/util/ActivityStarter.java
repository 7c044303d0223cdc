package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ads.AdManager;
import app.ads.AdPrefs;

/**
 * How screens move on. The start family counts the start and passes the interstitial gate before
 * it starts the intent; the back family shows the back interstitial when the ad settings ask for
 * it, then finishes. With no ad settings stored, both move on at once.
 */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Activity activity, Intent intent) {
        AdPrefs.init(activity);
        if (AdPrefs.getAdConfig() == null) {
            AdManager.launchActivity(activity, intent);
            return;
        }
        AdPrefs.countClick();
        new AdManager(activity).showInterstitial(activity, () -> AdManager.launchActivity(activity, intent));
    }

    public static void startWithAd(Activity activity, Intent intent) {
        start(activity, intent);
    }

    public static void startActivity(Activity activity, Intent intent) {
        start(activity, intent);
    }

    public static void startScreen(Activity activity, Intent intent) {
        start(activity, intent);
    }

    public static void launch(Activity activity, Intent intent) {
        start(activity, intent);
    }

    public static void onBack(Activity activity) {
        AdPrefs.init(activity);
        if (AdPrefs.getAdConfig() == null) {
            activity.finish();
            return;
        }
        AdPrefs.countClick();
        new AdManager(activity).showInterstitialIfReady(activity, activity::finish);
    }

    public static void goBack(Activity activity) {
        onBack(activity);
    }

    public static void handleBackPressed(Activity activity) {
        onBack(activity);
    }

    public static void finishWithAd(Activity activity) {
        onBack(activity);
    }

    public static void navigateBack(Activity activity) {
        onBack(activity);
    }

    /** Opens the app's store page, where it can be rated. */
    public static void openAction(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    /** Closes every screen of the app. */
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
