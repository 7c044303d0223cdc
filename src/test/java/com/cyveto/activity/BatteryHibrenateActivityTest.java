package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.cyveto.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryHibrenateActivityTest {

    @Before
    public void installApps() {
        BatteryServerActivity.adapter = null;
        for (String name : new String[] {"Alpha", "Beta", "Gamma", "Delta"}) {
            Screens.install("com.example." + name.toLowerCase(), name, false);
        }
    }

    /** Leaves only the named apps chosen on the battery screen and opens the hibernate screen. */
    private static BatteryHibrenateActivity hibernate(String... chosen) {
        BatteryServerActivity server = Screens.start(BatteryServerActivity.class);
        RecyclerView list = server.findViewById(R.id.appsRecyclerView);
        List<String> names = Screens.texts(list, R.id.item_name);
        List<CheckBox> boxes = Screens.rows(list, R.id.item_check);
        for (int i = 0; i < names.size(); i++) {
            if (!List.of(chosen).contains(names.get(i))) {
                boxes.get(i).performClick();
            }
        }
        server.floatingButton.performClick();
        Intent next = shadowOf(server).getNextStartedActivity();
        return Screens.start(BatteryHibrenateActivity.class, next);
    }

    @Test
    public void cyclesTheChosenAppsWithACounterThenStops() {
        BatteryHibrenateActivity activity = hibernate("Beta", "Gamma", "Delta");
        assertEquals(View.GONE, activity.resultLayout.getVisibility());
        List<String> shown = new ArrayList<>();
        for (int step = 0; step < 100; step++) {
            String seen = activity.counterText.getText() + " " + activity.appLabel.getText();
            if (activity.resultLayout.getVisibility() == View.VISIBLE && !shown.contains(seen)) {
                shown.add(seen);
            }
            Screens.idle(100);
        }
        assertEquals(List.of("1/3 Beta", "2/3 Gamma", "3/3 Delta"), shown);
        assertEquals(View.GONE, activity.loadingAnimation.getVisibility());
        assertEquals(1, activity.iconContainer.getChildCount());
    }

    @Test
    public void oneChosenAppIsShownAlone() {
        BatteryHibrenateActivity activity = hibernate("Gamma");
        Screens.idle(5000);
        assertEquals("1/1", activity.counterText.getText().toString());
        assertEquals("Gamma", activity.appLabel.getText().toString());
    }
}
