/*
 * Keyframe data whose integer type code, fixed at construction, picks which Lottie animation class
 * createAnimatable builds. getKeyframes, isStatic and toString behave the same for every code. The
 * keyframe list is handed unchecked to whichever animation is chosen, so its element type must
 * match what that class expects.
 */
package app.animation.keyframes;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

/**
 * type 0 builds a ScaleKeyframeAnimation and 1 a GradientColorKeyframeAnimation. Any other value
 * builds a TextKeyframeAnimation, a different class from type 1.
 */
public final class DualTypeKeyframes extends BaseKeyframes {
    /**
     * Public and final, read only by the switches below; any value other than 0 or 1, including a
     * negative one, takes the default branch.
     */
    public final int type;

    public DualTypeKeyframes(ArrayList keyframes, int type) {
        super(keyframes);
        this.type = type;
    }

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        BaseKeyframeAnimation animatable;
        switch(this.type) {
            case 0:
                animatable = new ScaleKeyframeAnimation(this.keyframes);
                break;
            case 1:
                animatable = new GradientColorKeyframeAnimation(this.keyframes);
                break;
            default:
                // For example, type 2 or -1 arrives here and gets a text animation.
                animatable = this.createShapeAnimatable();
        }

        return animatable;
    }

    @Override
    public final List getKeyframes() {
        // Every branch returns the same stored list itself, so the type code has no effect and
        // changes to the result reach this object.
        List result;
        switch(this.type) {
            case 0:
                result = this.keyframes;
                break;
            case 1:
                result = this.keyframes;
                break;
            default:
                result = this.keyframes;
        }

        return result;
    }

    @Override
    public final boolean isStatic() {
        // All branches call the base test, so the result depends only on the keyframe count and on
        // a single keyframe's own flag.
        boolean result;
        switch(this.type) {
            case 0:
                result = super.isStatic();
                break;
            case 1:
                result = super.isStatic();
                break;
            default:
                result = super.isStatic();
        }

        return result;
    }

    @Override
    public final String toString() {
        // The type code is not part of the output, so two objects with equal keyframes but
        // different codes print alike.
        String result;
        switch(this.type) {
            case 0:
                result = super.toString();
                break;
            case 1:
                result = super.toString();
                break;
            default:
                result = super.toString();
        }

        return result;
    }

    /**
     * Public, so callers can get a text animation directly even when type is 0 or 1.
     */
    public final TextKeyframeAnimation createShapeAnimatable() {
        return new TextKeyframeAnimation(this.keyframes);
    }
}
