package util;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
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

    public static void startWithTransition(Activity activity, Intent intent) {
        start(activity, intent);
    }

    public static void onBack(Activity activity) {
        activity.finish();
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

    public static void finishWithTransition(Activity activity) {
        onBack(activity);
    }

    public static void navigateBack(Activity activity) {
        onBack(activity);
    }

    public static void start(Activity activity) {
        onBack(activity);
    }

    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
