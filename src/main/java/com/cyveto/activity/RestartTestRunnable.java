/*
 * Runnable that resets the speed-test screen two seconds after it runs. The restart button then
 * reads "Restart Test", and the download, upload, ping and speed texts go back to "0". The unit
 * returns to "ms" and the Wi-Fi icon is half faded. A two-second animator then keeps the
 * speedometer at zero. Handler() with no looper argument binds to the calling thread's looper, so
 * run must be called on a thread that has one, such as the main thread.
 */
package com.cyveto.activity;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.widget.TextView;

final class RestartTestRunnable implements Runnable {

    final TextView downloadText;
    final TextView pingText;
    final TextView uploadText;
    final TextView restartButton;
    final SpeedCheckerActivity.BeginTestClickListener activityHolder;

    RestartTestRunnable(SpeedCheckerActivity.BeginTestClickListener activityHolder, TextView restartButton, TextView downloadText,
                        TextView uploadText, TextView pingText) {
        this.activityHolder = activityHolder;
        this.restartButton = restartButton;
        this.downloadText = downloadText;
        this.uploadText = uploadText;
        this.pingText = pingText;
    }

    @Override
    public final void run() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                restartButton.setText("Restart Test");
                downloadText.setText("0");
                uploadText.setText("0");
                pingText.setText("0");
                activityHolder.activity.speedText.setText("0");
                activityHolder.activity.unitText.setText("ms");
                activityHolder.activity.wifiIcon.setAlpha(0.5f);
                // Keep the gauge at zero while the reset animation runs
                ValueAnimator animator = ValueAnimator.ofInt(0, 101);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        activityHolder.activity.speedometer.speedTo(0.0f);
                    }
                });
                animator.setRepeatCount(0);
                animator.setDuration(2000L);
                animator.start();
            }
        }, 2000L);
    }
}
