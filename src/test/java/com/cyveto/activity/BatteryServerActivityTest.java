package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.cyveto.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryServerActivityTest {

    @Before
    public void installApps() {
        BatteryServerActivity.adapter = null;
        Screens.install("com.example.alpha", "Alpha", false);
        Screens.install("com.example.beta", "Beta", false);
        Screens.install("com.android.settings", "Settings", true);
    }

    @Test
    public void listsTheUserAppsChosenAndGoesOnOnlyWithAChoice() {
        BatteryServerActivity activity = Screens.start(BatteryServerActivity.class);
        RecyclerView list = activity.findViewById(R.id.appsRecyclerView);
        assertEquals(List.of("Alpha", "Beta"), Screens.texts(list, R.id.item_name));
        List<CheckBox> boxes = Screens.rows(list, R.id.item_check);
        assertTrue(boxes.get(0).isChecked() && boxes.get(1).isChecked());

        boxes.get(0).performClick();
        assertTrue(activity.floatingButton.isEnabled());
        boxes.get(1).performClick();
        assertFalse(activity.floatingButton.isEnabled());
        boxes.get(1).performClick();
        assertTrue(activity.floatingButton.isEnabled());
        assertEquals(1, BatteryServerActivity.adapter.getSelectedApps().size());

        activity.floatingButton.performClick();
        assertEquals(BatteryHibrenateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
