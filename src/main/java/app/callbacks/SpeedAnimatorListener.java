package app.callbacks;

import android.animation.ValueAnimator;

import com.github.anastr.speedviewlib.Gauge;
import com.github.anastr.speedviewlib.PointerSpeedometer;

public final class SpeedAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{

    /**
     * Holds a PointerSpeedometer, so that type must be a Gauge.
     */
    public final Gauge gauge;

    public SpeedAnimatorListener ( PointerSpeedometer speedometer )
    {
        this.gauge = speedometer;
    }

    @Override
    public void onAnimationUpdate ( ValueAnimator it )
    {
        // Each frame hands the gauge and the running animator to Gauge.showAnimatedSpeed.
        Gauge.showAnimatedSpeed ( gauge, it );
    }

}
