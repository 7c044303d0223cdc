/*
 * Animator listener that holds the activity's speedometer at zero on every frame, whatever value
 * the animator produces.
 */
package com.cyveto.activity;

import android.animation.ValueAnimator;

final class ResetGaugeListener implements ValueAnimator.AnimatorUpdateListener {

    final SpeedCheckerActivity.BeginTestClickListener activityHolder;

    ResetGaugeListener(SpeedCheckerActivity.BeginTestClickListener activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        activityHolder.activity.speedometer.speedTo(0.0f);
    }
}
