package androidx.core;

/**
 * Wrapper to access resources provided by this artifact.
 */
public final class R_2 {
    /**
     * Construction always throws; R_2 is only a namespace for the nested classes.
     */
    private R_2() {
      // This class is non-instantiable.
      throw null;
    }

    /**
     * Empty resource groups; each constructor throws the same way as the outer one.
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
     * Five arrays, each in ascending order: a has 5 ids, b 7, c 10, d 12 and e 2. Position k in an
     * array is index k, so adding an id mid-array shifts the rest. The same id can appear in more
     * than one array: a and e both start with 16843173.
     */
    public static final class styleable {
        /** Attribute resource ids of this styleable. */
        public static final int[] a = new int[] {
            16843173, 16843551, 16844359, 2130968692, 2130969363
        };

        /** Attribute resource ids of this styleable. */
        public static final int[] b = new int[] {
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247
        };

        /** Attribute resource ids of this styleable. */
        public static final int[] c = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969239, 2130969248,
            2130969249, 2130969250, 2130970189
        };

        /** Attribute resource ids of this styleable. */
        public static final int[] d = new int[] {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        };

        /** Attribute resource ids of this styleable. */
        public static final int[] e = new int[] {
            16843173, 16844052
        };

        private styleable() {
          // This class is non-instantiable.
          throw null;
        }

    }

}
