/*
 * Shared base that stores a keyframe list and gives its subclasses the text output and the static
 * test; the subclasses add the animation builder.
 */
package app.animation.keyframes;

import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

abstract class BaseKeyframes<V, O> implements AnimatableValue<V, O> {
   /**
    * Holds the reference passed in, not a copy, and subclasses read it directly.
    */
   final List<Keyframe<V>> keyframes;

   BaseKeyframes(List<Keyframe<V>> keyframes) {
      this.keyframes = keyframes;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // An empty list gives an empty string; two keyframes k1 and k2 print as values=[k1, k2].
      if (!this.keyframes.isEmpty()) {
         sb.append("values=");
         Object[] values = this.keyframes.toArray();
         String arrayToString = Arrays.toString(values);
         sb.append(arrayToString);
      }

      return sb.toString();
   }

   @Override
   public boolean isStatic() {
      boolean isStatic;
      // An empty list counts as static and two or more keyframes never do; a single keyframe
      // defers to its own isStatic.
      if (this.keyframes.isEmpty()) {
         isStatic = true;
      } else if (this.keyframes.size() != 1) {
         isStatic = false;
      } else {
         isStatic = this.keyframes.get(0).isStatic();
      }

      return isStatic;
   }
}
