/*
 * Click listener shared by MainJunkActivity buttons that picks its action from kind: 0 runs the
 * clean handler, 1 opens SettingsActivity through ActivityStarter, and any other value runs the
 * scan handler. Only kind and the captured activity matter; the clicked view is never read.
 */
package app.compat2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import util.ActivityStarter;

import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.activity.junk.SettingsActivity;

public final class MainJunkClickListener implements View.OnClickListener {
    public final int kind;
	public final MainJunkActivity activity;

	@Override
	public final void onClick(View view) {
    	switch (kind) {
	    	case 0: {
	    		MainJunkActivity.onCleanButtonClick(this.activity);
	    		break;
	    	}
	    	case 1: {
		        MainJunkActivity mainJunkActivity = this.activity;
		        Intrinsics.checkNotNullParameter(mainJunkActivity, "this$0");
		        // The explicit intent uses the activity as its Context and names SettingsActivity
		        // as its target.
		        ActivityStarter.start(mainJunkActivity, new Intent(mainJunkActivity, SettingsActivity.class));
		        return;
	    	}
	    	// Because scanning is the fallback, an unexpected kind starts a scan rather than doing
	    	// nothing.
	    	default: {
	    		MainJunkActivity.onScanButtonClick(this.activity);
	    		break;
	    	}
    	}
	}

	public MainJunkClickListener(MainJunkActivity mainJunkActivity, int i) {
		this.kind = i;
		this.activity = mainJunkActivity;
	}
}
