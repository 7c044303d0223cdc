package androidx.room.rxjava2;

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
