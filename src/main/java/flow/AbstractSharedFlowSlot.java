package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A collector slot of an AbstractSharedFlow's pool: free until a flow claims it with
 * allocateLocked(), free again after freeLocked().
 */
public class AbstractSharedFlowSlot<F> {
    private AbstractSharedFlow<?> owner;

    /** Claims the slot for flow; false when another collector holds it. */
    public boolean allocateLocked(AbstractSharedFlow<?> flow) {
        if (owner != null) {
            return false;
        }
        owner = flow;
        return true;
    }

    /** Frees the slot and returns the continuations waiting on it (none for a plain slot). */
    @SuppressWarnings("unchecked")
    public Continuation<Unit>[] freeLocked(AbstractSharedFlow<?> flow) {
        owner = null;
        return new Continuation[0];
    }
}
