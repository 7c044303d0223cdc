/*
 * Applies an image result to its target at once, with no animation, through one shared instance. A
 * SuccessResult goes to onSuccess and an ErrorResult to onError; any other result leaves the
 * target untouched.
 */
package transition;

import kotlin.Unit;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.transition.TransitionTarget;

public final class NoneTransition implements Transition {

    public static final NoneTransition INSTANCE = new NoneTransition();

    @Override
    public final String toString() {
        return "coil.transition.NoneTransition";
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private NoneTransition() {
    }

    @Override
    public final Unit transition(TransitionTarget target, ImageResult result) {
        if (result instanceof SuccessResult) {
            SuccessResult successResult = (SuccessResult) result;
            target.onSuccess(successResult.getDrawable());
        } else if (result instanceof ErrorResult) {
            target.onError(result.getDrawable());
        }
        // Always returns the shared Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
