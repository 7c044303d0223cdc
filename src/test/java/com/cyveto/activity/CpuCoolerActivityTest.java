package com.cyveto.activity;

import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CpuCoolerActivityTest.KilledPackages.class)
public class CpuCoolerActivityTest {

    /** Keeps every package whose background processes are killed. */
    @Implements(ActivityManager.class)
    public static class KilledPackages extends ShadowActivityManager {
        static final List<String> killed = new ArrayList<>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            killed.add(packageName);
        }
    }

    @Test
    public void killsTheUserAppsThenCoolsAndFinishesWhenItsLastAnimationEnds() {
        KilledPackages.killed.clear();
        Screens.install("com.example.alpha", "Alpha", false);
        Screens.install("com.example.beta", "Beta", false);
        Screens.install("com.android.settings", "Settings", true);
        CpuCoolerActivity activity = Screens.start(CpuCoolerActivity.class);
        assertEquals(List.of("com.example.alpha", "com.example.beta"), KilledPackages.killed);
        assertEquals(View.VISIBLE, activity.overlayLayout.getVisibility());
        assertEquals(View.GONE, activity.contentLayout.getVisibility());

        Screens.idle(5100);
        assertEquals(View.GONE, activity.overlayLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        assertEquals("Completed", activity.statusText.getText().toString());
        Screens.idle(500);
        assertEquals("CPU Cooling...", activity.coolingText.getText().toString());
        assertFalse(activity.isFinishing());

        Screens.idle(4000);
        assertEquals(View.GONE, activity.contentLayout.getVisibility());
        assertTrue(activity.isFinishing());
    }
}
