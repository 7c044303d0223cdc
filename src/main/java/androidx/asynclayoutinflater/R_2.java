package androidx.asynclayoutinflater;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Construction always throws, so R_2 is used only through its static nested classes.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }

    /**
     * Each nested class below groups one resource kind and is empty; its constructor throws like
     * the outer one.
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
     * Declares no attribute arrays, unlike the styleable holders in some sibling R_2 classes.
     */
    public static final class styleable {
        private styleable() {
          // This class is non-instantiable.
          throw null;
        }

    }

}
