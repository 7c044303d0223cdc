package app.ads;

/**
 * The open-ad step is over: the ad was shown and closed, failed, or timed out.
 */
public interface CloseCallback {
    void onClose();
}
