/*
 * Common contract for keyframe data: read the keyframes, test for a static value, and build an
 * animation.
 */
package app.animation.keyframes;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public interface AnimatableValue<K, A> {
   BaseKeyframeAnimation<K, A> createAnimatable();

   List<Keyframe<K>> getKeyframes();

   boolean isStatic();
}
