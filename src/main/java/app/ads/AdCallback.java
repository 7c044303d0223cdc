package app.ads;

/**
 * The interstitial step is over, shown or skipped; the caller goes on.
 */
public interface AdCallback {
    void onComplete();
}
