// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk):
// called members only; it serves no ad.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Runs a load's failure on the main looper: every load here finds no fill. */
    public static void postNoFill(java.util.function.Consumer<AdError> onError) {
        new Handler(Looper.getMainLooper()).post(() -> onError.accept(new AdError("No fill")));
    }
}
