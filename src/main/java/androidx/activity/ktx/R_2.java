package androidx.activity.ktx;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Throwing here means no instance can exist, even when this constructor is reached by
     * reflection.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }
}
