package ui;

import android.view.View;

/**
 * Enables or disables a tool screen's button on the UI thread. The tools pass their own kind
 * number; every kind sets the enabled state.
 */
public final class ViewStateRunnable implements Runnable {
    private final View view;
    private final boolean enabled;

    public ViewStateRunnable(View view, int kind, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        view.setEnabled(enabled);
    }
}
