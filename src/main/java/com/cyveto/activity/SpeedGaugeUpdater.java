package com.cyveto.activity;

import android.animation.ValueAnimator;

import speedtest.SpeedSample;

/**
 * On every animation frame this reads the sample's current speed and passes it, narrowed to float,
 * to the gauge's speedTo; the animator's own value is ignored.
 */
final class SpeedGaugeUpdater implements ValueAnimator.AnimatorUpdateListener {

    final SpeedCheckerActivity.BeginTestClickListener speedActivityHolder;
    final SpeedSample speedSource;

    SpeedGaugeUpdater(SpeedCheckerActivity.BeginTestClickListener activityHolder, SpeedSample source) {
        this.speedActivityHolder = activityHolder;
        this.speedSource = source;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SpeedCheckerActivity speedCheckerActivity = speedActivityHolder.activity;
        speedCheckerActivity.speedometer.speedTo((float) speedSource.getSpeed());
    }
}
