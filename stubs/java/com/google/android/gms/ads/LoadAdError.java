// Stand-in for the Google Mobile Ads SDK: called members only; it serves no ad
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Hands a no-fill error to a load callback on the main looper, as every load here ends. */
    public static void postNoFill(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
