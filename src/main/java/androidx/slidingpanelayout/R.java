package androidx.slidingpanelayout;

public final class R {

  private R() {
    throw null;
  }
}
