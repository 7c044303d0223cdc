/*
 * Stands in for the SpeedView library's Gauge (com.github.anastr:speedviewlib, not served on Maven
 * Central): a gauge view that shows a speed in its locale.
 */
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public abstract class Gauge extends View {
    private final Locale locale = Locale.getDefault();

    protected Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The locale speed texts are formatted in. */
    public Locale getLocale() {
        return locale;
    }

    public abstract void speedTo(float speed);

    /** One frame of a speed animation: the gauge shows the animated value. */
    public static void showAnimatedSpeed(Gauge gauge, ValueAnimator animator) {
        gauge.speedTo((Float) animator.getAnimatedValue());
    }
}
