/*
 * Spins the image continuously around its center at a linear rate, using an ObjectAnimator on the
 * rotation property that is created on first use.
 */
package com.cyveto.gamebooster.moos.library;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class RotateImageView extends AppCompatImageView {
    private ObjectAnimator rotationAnimator;
    /**
     * This is milliseconds per turn. It is read only when startRotation first builds the animator,
     * so setSlowDuration must come before the first startRotation to have any effect.
     */
    private long duration = 10;

    public RotateImageView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void startRotation() {
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", new float[]{0.0f, 359.0f});
            rotationAnimator.setDuration(duration);
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.setInterpolator(new LinearInterpolator());
        }
        // Further calls while spinning do nothing, because isStarted stays true.
        if (rotationAnimator != null && !rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }

    public final void setSlowDuration() {
        duration = 2000;
    }

}
