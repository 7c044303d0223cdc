// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): called members only; it serves
// no ad.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class MaxError {
    public String getMessage() {
        return "No Fill";
    }

    /** Runs a load's failure on the main looper: every load here finds no fill. */
    public static void postNoFill(Consumer<MaxError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(new MaxError()));
    }
}
