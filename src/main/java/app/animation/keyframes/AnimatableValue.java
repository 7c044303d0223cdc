package app.animation.keyframes;

import java.util.List;

import animation.BaseKeyframeAnimatable;
import value.Keyframe;

/**
 * K is the keyframe value type; A is the animated output type.
 */
public interface AnimatableValue<K, A> {
   BaseKeyframeAnimatable<K, A> createAnimatable();

   List<Keyframe<K>> getKeyframes();

   boolean isStatic();
}
