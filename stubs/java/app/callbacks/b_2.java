/*
 * Stands in for the SpeedView library's Gauge (com.github.anastr:speedviewlib, not served on Maven
 * Central) under the shrunk name app/callbacks uses: a gauge view that shows a speed in its locale.
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public abstract class b_2 extends View {
    private final Locale locale = Locale.getDefault();

    protected b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The locale speed texts are formatted in. */
    public Locale q() {
        return locale;
    }

    public abstract void speedTo(float speed);

    /** One frame of a speed animation: the gauge shows the animated value. */
    public static void b(b_2 gauge, ValueAnimator animator) {
        gauge.speedTo((Float) animator.getAnimatedValue());
    }
}
