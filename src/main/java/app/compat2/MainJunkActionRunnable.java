/*
 * Runnable that calls one of four static MainJunkActivity callbacks chosen by the kind fixed at
 * construction: scan start or finish, or clean start or finish. Any other kind shows a short toast
 * asking the user to scan first.
 */
package app.compat2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import com.cyveto.R;
import com.cyveto.activity.junk.MainJunkActivity;

public final class MainJunkActionRunnable implements Runnable {
    public final int kind;
	public final MainJunkActivity activity;

	@Override
	public final void run() {
		// Kinds 0 and 1 drive the scan and kinds 2 and 3 drive the clean; values outside 0..3,
		// negatives included, reach the toast branch instead of failing.
		switch (kind) {
			case 0: {
				MainJunkActivity.onScanStarted(activity);
				break;
			}
			case 1: {
				MainJunkActivity.onScanFinished(activity);
				break;
			}
			case 2: {
				MainJunkActivity.onCleanStarted(activity);
				break;
			}
			case 3: {
				MainJunkActivity.onCleanFinished(activity);
				break;
			}
			default: {
				MainJunkActivity mainJunkActivity = this.activity;
		        // Throws if activity is null, before the toast uses it as its Context.
		        Intrinsics.checkNotNullParameter(mainJunkActivity, "this$0");
		        Toast.makeText(mainJunkActivity, R.string.junk_scan_first, Toast.LENGTH_SHORT).show();
		        return;
			}
		}
	}

	public MainJunkActionRunnable(MainJunkActivity mainJunkActivity, int i) {
		this.kind = i;
		this.activity = mainJunkActivity;
	}
}
