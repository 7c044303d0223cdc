/*
 * Ad close callback that logs the close and then sends the splash activity on to its next screen.
 */
package com.cyveto.activity;

import android.util.Log;

import app.ads.CloseCallback;

final class SplashFinishCallback implements CloseCallback {

    final SplashMainActivity splashActivity;

    SplashFinishCallback(SplashMainActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClose() {
        Log.e("OPEN ADS", "finish Click 2");
        splashActivity.startNextScreen();
    }
}
