/*
 * Keyframe data for a 2D point that builds either a plain point animation or a path-following one,
 * depending on its first keyframe.
 */
package app.animation.keyframes;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public final class PointKeyframes implements AnimatableValue<PointF, PointF> {
   private final List<Keyframe<PointF>> keyframes;

   public PointKeyframes(ArrayList keyframes) {
      this.keyframes = keyframes;
   }

   @Override
   public final List<Keyframe<PointF>> getKeyframes() {
      return this.keyframes;
   }

   @Override
   public final boolean isStatic() {
      // Unlike BaseKeyframes, an empty list is not static here; only a list of exactly one static
      // keyframe is.
      return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
   }

   @Override
   public final BaseKeyframeAnimation<PointF, PointF> createAnimatable() {
      // Only the first keyframe decides: if it is static a PointKeyframeAnimation is built,
      // otherwise a PathKeyframeAnimation. An empty list throws from get(0).
      return this.keyframes.get(0).isStatic() ? new PointKeyframeAnimation(this.keyframes) : new PathKeyframeAnimation(this.keyframes);
   }
}
