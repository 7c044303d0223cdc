package androidx.cardview;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Construction always throws; only the static nested classes are referenced.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }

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

    public static final class style {
        private style() {
          // This class is non-instantiable.
          throw null;
        }

    }

    /**
     * Array a lists 13 ids in ascending order, so positions run 0 to 12; inserting an id shifts
     * every later position.
     */
    public static final class styleable {
        /** Attribute resource ids of this styleable. */
        public static final int[] a = new int[] {
            16843071, 16843072, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816,
            2130968817, 2130969000, 2130969001, 2130969003, 2130969004, 2130969006
        };

        private styleable() {
          // This class is non-instantiable.
          throw null;
        }

    }

}
