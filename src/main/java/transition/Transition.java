/*
 * Contract for applying an image result to a target on the main thread.
 */
package transition;

import kotlin.Unit;

import androidx.annotation.MainThread;

import coil.request.ImageResult;
import coil.transition.TransitionTarget;

public interface Transition {
    @MainThread
    Unit transition(TransitionTarget target, ImageResult result);
}
