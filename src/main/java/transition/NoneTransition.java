package transition;

import base.OpenAdManager;

import result.LoadFailure;
import result.LoadResult;
import result.LoadSuccess;

/**
 * Stateless singleton that passes the result straight on: a success image to onSuccess, a failure
 * image to onError. Other result types reach neither callback.
 */
public final class NoneTransition implements Transition {

    public static final NoneTransition INSTANCE = new NoneTransition();

    @Override
    public final String toString() {
        return "coil.transition.NoneTransition";
    }

    private NoneTransition() {
    }

    @Override
    public final OpenAdManager a(ImageTarget target, LoadResult result) {
        if (result instanceof LoadSuccess) {
            LoadSuccess successResult = (LoadSuccess) result;
            target.onSuccess(successResult.getImage());
        } else if (result instanceof LoadFailure) {
            target.onError(result.getImage());
        }
        // Always returns the shared OpenAdManager.INSTANCE.
        return OpenAdManager.INSTANCE;
    }
}
