package androidx.arch.core;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Private and always throwing, so this holder can never be instantiated.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }
}
