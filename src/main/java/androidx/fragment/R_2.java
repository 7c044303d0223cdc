package androidx.fragment;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Construction always throws; only the nested classes are used.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }

    public static final class anim {
        private anim() {
          // This class is non-instantiable.
          throw null;
        }

    }

    public static final class animator {
        private animator() {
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

    /**
     * a holds 3 ids (positions 0 to 2) and b holds 2 (0 and 1), both ascending; 16842755 sits at
     * position 0 in each.
     */
    public static final class styleable {
        /** Attribute resource ids of this styleable. */
        public static final int[] a = new int[] {
            16842755, 16842960, 16842961
        };

        /** Attribute resource ids of this styleable. */
        public static final int[] b = new int[] {
            16842755, 16842961
        };

        private styleable() {
          // This class is non-instantiable.
          throw null;
        }

    }

}
