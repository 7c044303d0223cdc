/*
 * Runnable that applies one of three static MainJunkActivity text updates to a captured TextView:
 * scan text for kind 0, clean text for kind 1, and size text for any other kind.
 */
package app.compat2;

import android.widget.TextView;

import com.cyveto.activity.junk.MainJunkActivity;

public final class MainJunkRunnable implements Runnable {
    public final int kind;
	public final MainJunkActivity activity;
	public final TextView view;

	/**
	 * Both references stay held until run is called; the view is passed to the chosen update
	 * unchanged.
	 */
	public MainJunkRunnable(MainJunkActivity mainJunkActivity, TextView textView, int i) {
		this.kind = i;
		this.activity = mainJunkActivity;
		this.view = textView;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				MainJunkActivity.updateScanText(activity, view);
				break;
			}
			case 1: {
				MainJunkActivity.updateCleanText(activity, view);
				break;
			}
			default: {
				MainJunkActivity.updateSizeText(activity, view);
				break;
			}
		}
	}
}
