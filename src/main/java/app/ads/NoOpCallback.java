/*
 * A CloseCallback whose onClose does nothing, for callers needing no completion.
 */
package app.ads;

public final class NoOpCallback implements CloseCallback {
    NoOpCallback() {
    }

    @Override // app.ads.CloseCallback
    public final void onClose() {
    }
}
