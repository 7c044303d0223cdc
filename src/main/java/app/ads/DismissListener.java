package app.ads;

import android.content.DialogInterface;

/** Dismiss listener dispatched by {@code kind}; every kind marks the ad as shown. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Whatever the kind, dismissing the dialog records the ad as shown.
        switch (kind) {
            case 0 -> AdPrefs.setShown(true);
            default -> AdPrefs.setShown(true);
        }
    }
}
