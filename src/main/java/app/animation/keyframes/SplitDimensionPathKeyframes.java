package app.animation.keyframes;

import android.graphics.PointF;

import java.util.List;

import animation.BaseKeyframeAnimatable;
import animation.FloatKeyframeAnimatable;
import animation.SplitDimensionPointAnimatable;
import value.Keyframe;

/**
 * A point animated as two independent float tracks, one for x and one for y.
 */
public final class SplitDimensionPathKeyframes implements AnimatableValue<PointF, PointF> {
   private final FloatKeyframes xKeyframes;
   private final FloatKeyframes yKeyframes;

   public SplitDimensionPathKeyframes(FloatKeyframes xKeyframes, FloatKeyframes yKeyframes) {
      this.xKeyframes = xKeyframes;
      this.yKeyframes = yKeyframes;
   }

   @Override
   public final List<Keyframe<PointF>> getKeyframes() {
      // No combined keyframe list exists. Callers must use createAnimatable or the per-axis
      // tracks.
      throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
   }

   @Override
   public final boolean isStatic() {
      // Static only when both axes are.
      return this.xKeyframes.isStatic() && this.yKeyframes.isStatic();
   }

   @Override
   public final BaseKeyframeAnimatable<PointF, PointF> createAnimatable() {
      BaseKeyframeAnimatable<Float, Float> xAnimatable = this.xKeyframes.createAnimatable();
      BaseKeyframeAnimatable<Float, Float> yAnimatable = this.yKeyframes.createAnimatable();
      // The casts hold because FloatKeyframes.createAnimatable always returns a
      // FloatKeyframeAnimatable.
      return new SplitDimensionPointAnimatable((FloatKeyframeAnimatable)xAnimatable, (FloatKeyframeAnimatable)yAnimatable);
   }
}
