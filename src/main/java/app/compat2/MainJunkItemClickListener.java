/*
 * Click listener for MainJunkActivity that chooses by kind: it opens JunkFilesActivity for 0,
 * opens WhitelistActivity for 1, and finishes the activity for any other value. Both navigations
 * go through ActivityStarter with an explicit intent built on the captured activity, and the
 * clicked view is never read.
 */
package app.compat2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import util.ActivityStarter;

import com.cyveto.activity.junk.JunkFilesActivity;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.activity.junk.WhitelistActivity;

public final class MainJunkItemClickListener implements View.OnClickListener {
    public final int kind;
	public final MainJunkActivity activity;

	@Override
	public final void onClick(View view) {
    	switch (kind) {
	    	case 0: {
		        MainJunkActivity mainJunkActivity = this.activity;
		        Intrinsics.checkNotNullParameter(mainJunkActivity, "this$0");
		        // The check just above throws on a null activity before the intent is built with
		        // it as Context.
		        ActivityStarter.start(mainJunkActivity, new Intent(mainJunkActivity, JunkFilesActivity.class));
		        return;
	    	}
	    	case 1: {
		        MainJunkActivity mainJunkActivity = this.activity;
		        Intrinsics.checkNotNullParameter(mainJunkActivity, "this$0");
		        ActivityStarter.start(mainJunkActivity, new Intent(mainJunkActivity, WhitelistActivity.class));
		        return;
	    	}
	    	// Any kind other than 0 or 1 closes the screen, so a stray value finishes the activity
	    	// instead of being ignored.
	    	default: {
		    	Activity activity = this.activity;
		    	// Fails fast on a null activity before finish is called on it.
		    	Intrinsics.checkNotNullParameter(activity, "this$0");
		    	activity.finish();
		    	return;
	    	}
    	}
	}

	public MainJunkItemClickListener(MainJunkActivity mainJunkActivity, int i) {
		this.kind = i;
		this.activity = mainJunkActivity;
	}
}
