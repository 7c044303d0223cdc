package app.callbacks;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;

import com.github.anastr.speedviewlib.PointerSpeedometer;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GaugeAnimationTest {

    @Test
    public void animatorFramesMoveTheGaugeAndLabelsFollowItsLocale() {
        PointerSpeedometer gauge = new PointerSpeedometer(RuntimeEnvironment.getApplication(), null);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 40f).setDuration(100);
        animator.addUpdateListener(new SpeedAnimatorListener(gauge));
        animator.start();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(40f, gauge.getSpeed(), 0.001f);

        assertEquals(String.format(gauge.getLocale(), "%.1f", 0.96f), new DecimalSpeedText(gauge).invoke(0.96f));
        assertEquals(String.format(gauge.getLocale(), "%.0f", 7.5f), new WholeTickLabel(gauge).invoke(3, 7.5f));
    }
}
