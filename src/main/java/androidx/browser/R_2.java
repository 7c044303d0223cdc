package androidx.browser;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Construction always throws, so R_2 serves only as a namespace for its nested classes.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }

    public static final class color {
        private color() {
          // This class is non-instantiable.
          throw null;
        }

    }

    public static final class dimen {
        private dimen() {
          // This class is non-instantiable.
          throw null;
        }

    }

    public static final class id {
        private id() {
          // This class is non-instantiable.
          throw null;
        }

    }

    public static final class layout {
        private layout() {
          // This class is non-instantiable.
          throw null;
        }

    }

    public static final class string {
        private string() {
          // This class is non-instantiable.
          throw null;
        }

    }

    /**
     * The xml group, like the others here, declares no members and cannot be instantiated.
     */
    public static final class xml {
        private xml() {
          // This class is non-instantiable.
          throw null;
        }

    }

}
