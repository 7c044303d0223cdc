/*
 * Animates a point whose x and y come from two separate float keyframe sources, which
 * createAnimatable combines into one SplitDimensionPathKeyframeAnimation. It has no point keyframe
 * list of its own, so getKeyframes throws on every call, and callers must use isStatic and
 * createAnimatable instead.
 */
package app.animation.keyframes;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public final class SplitDimensionPathKeyframes implements AnimatableValue<PointF, PointF> {
   private final FloatKeyframes xKeyframes;
   private final FloatKeyframes yKeyframes;

   public SplitDimensionPathKeyframes(FloatKeyframes xKeyframes, FloatKeyframes yKeyframes) {
      this.xKeyframes = xKeyframes;
      this.yKeyframes = yKeyframes;
   }

   @Override
   public final List<Keyframe<PointF>> getKeyframes() {
      throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
   }

   @Override
   public final boolean isStatic() {
      // Static only when both axes are; for example, a fixed x with a moving y is not static.
      return this.xKeyframes.isStatic() && this.yKeyframes.isStatic();
   }

   @Override
   public final BaseKeyframeAnimation<PointF, PointF> createAnimatable() {
      // Each call builds two fresh float animations, so the returned animation shares no state
      // with earlier ones.
      BaseKeyframeAnimation<Float, Float> xAnimatable = this.xKeyframes.createAnimatable();
      BaseKeyframeAnimation<Float, Float> yAnimatable = this.yKeyframes.createAnimatable();
      // The casts hold because FloatKeyframes.createAnimatable always returns a
      // FloatKeyframeAnimation.
      return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation)xAnimatable, (FloatKeyframeAnimation)yAnimatable);
   }
}
