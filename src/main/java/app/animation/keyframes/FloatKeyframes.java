/*
 * Keyframe data for a single animated float.
 */
package app.animation.keyframes;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

/**
 * Each createAnimatable call builds a new FloatKeyframeAnimation over the same keyframe list.
 */
public final class FloatKeyframes extends BaseKeyframes<Float, Float> {

    public FloatKeyframes(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimatable() {
        return new FloatKeyframeAnimation(keyframes);
    }

    @Override
    public final List getKeyframes() {
        // Returns the stored list itself, so changes made through it are seen by animations built
        // later from this object.
        return keyframes;
    }
}
