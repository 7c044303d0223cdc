// Stand-in for the Vungle / Liftoff SDK (com.vungle:vungle-ads): called members only; it serves
// no ad.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VungleAds {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private boolean initialized;

        public boolean isInitialized() {
            return initialized;
        }

        /** Initialises at once and calls the listener back on the main looper. */
        public void init(Context context, String appId, InitializationListener listener) {
            initialized = true;
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }
    }
}
