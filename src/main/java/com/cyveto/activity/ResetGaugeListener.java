package com.cyveto.activity;

import android.animation.ValueAnimator;

/**
 * Each frame writes zero to the gauge, whatever value the animator holds.
 */
final class ResetGaugeListener implements ValueAnimator.AnimatorUpdateListener {

    final SpeedCheckerActivity$SpeedTestCallback activityHolder;

    ResetGaugeListener(SpeedCheckerActivity$SpeedTestCallback activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        activityHolder.activity.gauge.O(0.0f);
    }
}
