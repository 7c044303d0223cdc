package androidx.drawerlayout;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Construction always throws; R_2 only namespaces the nested classes.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }

    /**
     * The groups from attr to style are empty and throw when constructed.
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
     * Array a holds a single id, so its only valid position is 0; added ids must keep ascending
     * order and move later positions.
     */
    public static final class styleable {
        /** Attribute resource ids of this styleable. */
        public static final int[] a = new int[] {
            2130969109
        };

        private styleable() {
          // This class is non-instantiable.
          throw null;
        }

    }

}
