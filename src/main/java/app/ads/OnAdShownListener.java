package app.ads;

/**
 * An app-open show attempt is over.
 */
public interface OnAdShownListener {
    void onAdShown();
}
