/*
 * Runnable that replays a Lottie animation from its start. The activity passed to the constructor
 * is not kept.
 */
package com.cyveto.activity;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

final class LottieRestartTask implements Runnable {
    final LottieAnimationView view;

    public void run() {
        // Cancelling first stops any run in progress, so playAnimation starts over instead of
        // continuing.
        view.cancelAnimation();
        view.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
        view.playAnimation();
    }

    LottieRestartTask(LottieAnimationView view, DuplicateFilesActivity activity){
        this.view = view;
    }
}
