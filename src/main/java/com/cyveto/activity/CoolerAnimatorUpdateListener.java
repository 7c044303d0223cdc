package com.cyveto.activity;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.cyveto.R;

/**
 * Shows how far the fan animation has run, as a percentage under the fan.
 */
final class CoolerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CpuCoolerActivity activity;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((TextView) activity.findViewById(R.id.tvMemory)).setText((int) (animation.getAnimatedFraction() * 100) + "%");
    }

    CoolerAnimatorUpdateListener(CpuCoolerActivity activity) {
        this.activity = activity;
    }
}
