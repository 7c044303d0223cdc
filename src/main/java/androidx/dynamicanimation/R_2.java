package androidx.dynamicanimation;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Construction always throws, so R_2 acts only as a namespace.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }

    /**
     * These nested groups are all empty; each constructor throws, so none of them can be
     * instantiated either.
     */
    public static final class attr {
        private attr() {
          // This class is non-instantiable.
          throw null;
        }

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

    public static final class drawable {
        private drawable() {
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

    public static final class integer {
        private integer() {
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

    public static final class style {
        private style() {
          // This class is non-instantiable.
          throw null;
        }

    }

    /**
     * Declares no attribute arrays, so it offers nothing to index.
     */
    public static final class styleable {
        private styleable() {
          // This class is non-instantiable.
          throw null;
        }

    }

}
