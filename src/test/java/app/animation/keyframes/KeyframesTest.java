package app.animation.keyframes;

import static org.junit.Assert.*;

import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframesTest {

    private static <T> ArrayList<Keyframe<T>> tween(T from, T to) {
        return new ArrayList<>(Arrays.asList(new Keyframe<>(null, from, to, new LinearInterpolator(), 0f, null)));
    }

    private static <T> ArrayList<Keyframe<T>> still(T value) {
        return new ArrayList<>(Arrays.asList(new Keyframe<>(value)));
    }

    @Test
    public void animatablesBuiltFromKeyframesAnimateTheirValues() {
        BaseKeyframeAnimation<Float, Float> fade = new FloatKeyframes(tween(0f, 10f)).createAnimatable();
        fade.setProgress(0.5f);
        assertEquals(5f, fade.getValue(), 0.001f);

        SplitDimensionPathKeyframes split = new SplitDimensionPathKeyframes(
                new FloatKeyframes(tween(0f, 100f)), new FloatKeyframes(still(7f)));
        BaseKeyframeAnimation<PointF, PointF> move = split.createAnimatable();
        move.setProgress(0.25f);
        assertEquals(25f, move.getValue().x, 0.001f);
        assertEquals(7f, move.getValue().y, 0.001f);
        assertFalse(split.isStatic());

        assertTrue(new SwitchableKeyframes(still(3), 0).createAnimatable() instanceof IntegerKeyframeAnimation);
        assertTrue(new SwitchableKeyframes(still(0xff00ff00), 1).createAnimatable() instanceof ColorKeyframeAnimation);
        assertTrue(new PointKeyframes(still(new PointF(1, 2))).createAnimatable() instanceof PointKeyframeAnimation);
        assertTrue(new PointKeyframes(tween(new PointF(1, 2), new PointF(3, 4))).createAnimatable() instanceof PathKeyframeAnimation);
    }

    @Test
    public void staticMeansOneStaticKeyframeOrNone() {
        assertTrue(new FloatKeyframes(still(1f)).isStatic());
        assertFalse(new FloatKeyframes(tween(1f, 2f)).isStatic());
        assertTrue(new FloatKeyframes(new ArrayList<>()).isStatic());
        assertFalse(new PointKeyframes(new ArrayList<>()).isStatic());
        assertEquals("", new FloatKeyframes(new ArrayList<>()).toString());
        try {
            new SplitDimensionPathKeyframes(null, null).getKeyframes();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void transformGettersReturnWhatTheLibraryOrderPassed() {
        DualTypeKeyframes scale = new DualTypeKeyframes(new ArrayList<>(), 0);
        FloatKeyframes rotation = new FloatKeyframes(still(90f));
        FloatKeyframes startOpacity = new FloatKeyframes(still(0f));
        FloatKeyframes skew = new FloatKeyframes(still(15f));
        AnimatableTransformData transform = new AnimatableTransformData(null, null, scale, rotation,
                null, startOpacity, null, skew, null);

        assertSame(scale, transform.getScale());
        assertTrue(transform.getScale().createAnimatable() instanceof ScaleKeyframeAnimation);
        assertSame(rotation, transform.getRotation());
        assertSame(startOpacity, transform.getStartOpacity());
        assertSame(skew, transform.getSkew());
        assertNull(transform.getEndOpacity());
    }
}
