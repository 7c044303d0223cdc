package com.cyveto.activity;

import android.util.Log;

import ads.AdFinishListener;

/**
 * When the ad finishes, this moves the splash to the next screen; its log text differs from the
 * consent path's.
 */
final class SplashFinishCallback implements AdFinishListener {

    final SplashMainActivity splashActivity;

    SplashFinishCallback(SplashMainActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onFinish() {
        Log.e("OPEN ADS", "finish Click 2");
        splashActivity.startNextScreen();
    }
}
