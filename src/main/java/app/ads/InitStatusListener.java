/*
 * Receives the Mobile Ads initialization result and only checks that it is non-null, throwing if
 * it is null. Both switch branches do the same thing.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

/** SDK initialization listener dispatched by {@code kind}; every kind only checks the status. */
public final class InitStatusListener implements OnInitializationCompleteListener {
    /**
     * The value is stored and switched on, but no value changes the outcome.
     */
    public final int kind;

    public InitStatusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus it) {
        switch (kind) {
            case 0 -> Intrinsics.checkNotNullParameter(it, "it");
            default -> Intrinsics.checkNotNullParameter(it, "it");
        }
    }

}
