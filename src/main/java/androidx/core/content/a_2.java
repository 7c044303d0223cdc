package androidx.core.content;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The app's activity-result callback (filed under this package by the shrinker); kind 26 is the
 * prompt's settings result, which only reads the returned data.
 */
public final class a_2 implements ActivityResultCallback<ActivityResult> {
    public a_2(int kind) {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        result.getData();
    }
}
