// Stand-in for the Vungle / Liftoff SDK (com.vungle:vungle-ads): called members only; it serves
// no ad.
package com.vungle.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd {
    private BaseAdListener listener;

    void setListener(BaseAdListener listener) {
        this.listener = listener;
    }

    public boolean canPlayAd() {
        return false;
    }

    /** Ends in no fill through the ad's listener, on the main looper. */
    public void load(String bidPayload) {
        if (listener != null) {
            BaseAdListener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(this, new VungleError()));
        }
    }
}
