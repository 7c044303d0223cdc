package androidx.savedstate.ktx;

public final class R {

  private R() {
    throw null;
  }
}
