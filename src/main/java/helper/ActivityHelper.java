package helper;

import android.app.Activity;

/**
 * Made for an activity by the hibernate screen, which keeps no reference to it.
 */
public class ActivityHelper {
    final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
