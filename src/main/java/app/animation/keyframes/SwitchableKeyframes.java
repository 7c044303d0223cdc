/*
 * Keyframe data whose integer type code picks the animation class. Code 0 gives an integer
 * animation, 1 a color animation, 2 a point animation, and any other value a shape animation
 * through createPathAnimatable. The list is passed unchecked to the chosen class, so its keyframe
 * values must match that class. getKeyframes, isStatic and toString ignore the code.
 */
package app.animation.keyframes;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

public final class SwitchableKeyframes extends BaseKeyframes {
    /**
     * Fixed at construction and public; values such as 3 or -1 fall into the default shape branch.
     */
    public final int type;

    public SwitchableKeyframes(List keyframes, int type) {
        super(keyframes);
        this.type = type;
    }

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        BaseKeyframeAnimation animatable;
        switch(this.type) {
            case 0:
                animatable = new IntegerKeyframeAnimation(this.keyframes);
                break;
            case 1:
                animatable = new ColorKeyframeAnimation(this.keyframes);
                break;
            case 2:
                animatable = new PointKeyframeAnimation(this.keyframes);
                break;
            default:
                // The method called here builds a ShapeKeyframeAnimation.
                animatable = this.createPathAnimatable();
        }

        return animatable;
    }

    @Override
    public final List getKeyframes() {
        // All four branches return the same stored list itself, not a copy.
        List result;
        switch(this.type) {
            case 0:
                result = this.keyframes;
                break;
            case 1:
                result = this.keyframes;
                break;
            case 2:
                result = this.keyframes;
                break;
            default:
                result = this.keyframes;
        }

        return result;
    }

    @Override
    public final boolean isStatic() {
        // Each branch runs the base test: an empty list is static, more than one keyframe is not,
        // and a single keyframe uses its own flag.
        boolean result;
        switch(this.type) {
            case 0:
                result = super.isStatic();
                break;
            case 1:
                result = super.isStatic();
                break;
            case 2:
                result = super.isStatic();
                break;
            default:
                result = super.isStatic();
        }

        return result;
    }

    @Override
    public final String toString() {
        // The output never includes the type code, so objects with equal keyframes but different
        // codes print alike.
        String result;
        switch(this.type) {
            case 0:
                result = super.toString();
                break;
            case 1:
                result = super.toString();
                break;
            case 2:
                result = super.toString();
                break;
            default:
                result = super.toString();
        }

        return result;
    }

    /**
     * Public, so a shape animation can be built whatever the type code is.
     */
    public final ShapeKeyframeAnimation createPathAnimatable() {
        return new ShapeKeyframeAnimation(this.keyframes);
    }
}
