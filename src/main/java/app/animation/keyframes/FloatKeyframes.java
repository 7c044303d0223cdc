package app.animation.keyframes;

import java.util.ArrayList;
import java.util.List;

import animation.BaseKeyframeAnimatable;
import animation.FloatKeyframeAnimatable;

/**
 * Each createAnimatable call builds a new FloatKeyframeAnimatable over the same keyframe list.
 */
public final class FloatKeyframes extends BaseKeyframes<Float, Float> {

    public FloatKeyframes(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final BaseKeyframeAnimatable<Float, Float> createAnimatable() {
        return new FloatKeyframeAnimatable(keyframes);
    }

    @Override
    public final List getKeyframes() {
        return keyframes;
    }
}
