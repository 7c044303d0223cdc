/*
 * Passes the result of Vungle SDK initialization to a CloseCallback. Success and error both call
 * onClose, so the caller goes on either way.
 */
package app.ads;

import android.util.Log;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

import java.util.Objects;

public final class InitCallback implements InitializationListener {
    final CloseCallback callback;

    @Override // com.vungle.ads.InitializationListener
    public final void onSuccess() {
        // onSuccess checks the callback with requireNonNull before calling it, and onError calls
        // it directly.
        CloseCallback closeCallback = this.callback;
        Objects.requireNonNull(closeCallback);
        closeCallback.onClose();
        Log.d("", "Vungle SDK init onSuccess()");
    }

    @Override // com.vungle.ads.InitializationListener
    public final void onError(VungleError vungleError) {
        this.callback.onClose();
        Log.d("", "onError():" + vungleError.getErrorMessage());
    }

    InitCallback(CloseCallback closeCallback) {
        this.callback = closeCallback;
    }
}
