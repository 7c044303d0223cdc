package g4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A collector slot of a_2's pool: free until a flow claims it with a(), free again after b().
 */
public class c_2<F> {
    private a_2<?> owner;

    /** Claims the slot for flow; false when another collector holds it. */
    public boolean a(a_2<?> flow) {
        if (owner != null) {
            return false;
        }
        owner = flow;
        return true;
    }

    /** Frees the slot and returns the continuations waiting on it (none for a plain slot). */
    @SuppressWarnings("unchecked")
    public Continuation<Unit>[] b(a_2<?> flow) {
        owner = null;
        return new Continuation[0];
    }
}
