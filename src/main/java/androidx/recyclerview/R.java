package androidx.recyclerview;

public final class R {

  private R() {
    throw null;
  }

  public static final class color {

    private color() {
      throw null;
    }
  }

  public static final class dimen {

    private dimen() {
      throw null;
    }
  }

  public static final class drawable {

    private drawable() {
      throw null;
    }
  }

  public static final class id {

    private id() {
      throw null;
    }
  }

  public static final class integer {

    private integer() {
      throw null;
    }
  }

  public static final class layout {

    private layout() {
      throw null;
    }
  }

  public static final class string {

    private string() {
      throw null;
    }
  }

  public static final class styleable {

    public static final int[] recyclerAttributes =
        new int[] {
          android.R.attr.orientation,

          android.R.attr.clipToPadding,

          android.R.attr.descendantFocusability,

          2130969193,

          2130969194,

          2130969195,

          2130969196,

          2130969197,

          2130969374,

          2130969802,

          2130969881,

          2130969898,
        };

    private styleable() {
      throw null;
    }
  }

  public static final class style {

    private style() {
      throw null;
    }
  }

  public static final class attr {

    private attr() {
      throw null;
    }
  }
}
