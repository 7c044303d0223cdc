/*
 * Adapts a CloseCallback to OnAdShownListener: each end of the show flow is logged and then
 * forwarded to onClose.
 */
package app.ads;

import android.util.Log;

public final class ShowCallbackAdapter implements OnAdShownListener {

    final CloseCallback callback;

    ShowCallbackAdapter(CloseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdShown() {
        Log.e("OPEN ADS", "ADMOB 1 Ad shown completely!");
        this.callback.onClose();
    }
}
