package androidx.core.ktx;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Private and always throwing, so this holder is never instantiated.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }
}
