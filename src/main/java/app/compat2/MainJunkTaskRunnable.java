/*
 * Runnable that calls one static MainJunkActivity display step chosen by kind: 0 shows the junk
 * size, 1 shows the no-junk state, 2 shows progress and 3 hides it.
 */
package app.compat2;

import com.cyveto.activity.junk.MainJunkActivity;

public final class MainJunkTaskRunnable implements Runnable {
    public final int kind;
	public final MainJunkActivity activity;

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				MainJunkActivity.showJunkSize(this.activity);
				break;
			}
			case 1: {
				MainJunkActivity.showNoJunk(this.activity);
				break;
			}
			case 2: {
				MainJunkActivity.showProgress(this.activity);
				break;
			}
			case 3: {
				MainJunkActivity.hideProgress(this.activity);
				break;
			}
			// Every kind above 3, and every negative kind, refreshes the views, so this branch is
			// the catch-all.
			default: {
				MainJunkActivity.refreshViews(this.activity);
				break;
			}
		}
	}

	public MainJunkTaskRunnable(MainJunkActivity mainJunkActivity, int i) {
		this.kind = i;
		this.activity = mainJunkActivity;
	}
}
