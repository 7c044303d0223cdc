/*
 * Animator listener that, on each frame, reads the current speed from a SpeedSnapshot and moves
 * the activity's speedometer to it. The animator's own value is ignored.
 */
package com.cyveto.activity;

import android.animation.ValueAnimator;

import speedtest.SpeedSnapshot;

final class DownloadGaugeUpdater implements ValueAnimator.AnimatorUpdateListener {

    final SpeedCheckerActivity.BeginTestClickListener speedActivityHolder;
    final SpeedSnapshot speedSource;

    DownloadGaugeUpdater(SpeedCheckerActivity.BeginTestClickListener activityHolder, SpeedSnapshot source) {
        this.speedActivityHolder = activityHolder;
        this.speedSource = source;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SpeedCheckerActivity speedCheckerActivity = speedActivityHolder.activity;
        // The activity is read through the holder on every frame, so the gauge follows the
        // snapshot live; the double speed is narrowed to float.
        speedCheckerActivity.speedometer.speedTo((float) speedSource.getSpeed());
    }
}
