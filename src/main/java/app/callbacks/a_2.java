package app.callbacks;

import android.animation.ValueAnimator;

import com.github.anastr.speedviewlib.PointerSpeedometer;

public final class a_2 implements ValueAnimator.AnimatorUpdateListener
{

    /**
     * Holds a PointerSpeedometer, so that type must be a b_2.
     */
    public final b_2 b;

    public a_2 ( PointerSpeedometer speedometer )
    {
        this.b = speedometer;
    }

    @Override
    public void onAnimationUpdate ( ValueAnimator it )
    {
        // Each frame hands b and the running animator to b_2.b.
        b_2.b ( b, it );
    }

}
