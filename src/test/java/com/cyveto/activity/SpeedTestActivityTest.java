package com.cyveto.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    @Test
    public void startsFromItsManifestEntry() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeedTestActivity.class);
        ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
        assertEquals(SpeedTestActivity.class.getName(), info.name);

        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(android.R.id.content) instanceof FrameLayout);
        assertEquals(1, ((FrameLayout) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
