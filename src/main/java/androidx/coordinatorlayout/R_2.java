package androidx.coordinatorlayout;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Construction always throws, so neither R_2 nor its nested classes are ever instantiated.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }

    /**
     * The nested groups before styleable are empty and serve only as names.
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
     * Array a holds 2 ids (positions 0 and 1) and b holds 7 (positions 0 to 6), each in ascending
     * order. Reordering or inserting an id changes the position of every id after it.
     */
    public static final class styleable {
        /** Attribute resource ids of this styleable. */
        public static final int[] a = new int[] {
            2130969362, 2130969920
        };

        /** Attribute resource ids of this styleable. */
        public static final int[] b = new int[] {
            16842931, 2130969375, 2130969376, 2130969377, 2130969429, 2130969440, 2130969441
        };

        private styleable() {
          // This class is non-instantiable.
          throw null;
        }

    }

}
