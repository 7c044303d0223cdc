package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryMainActivityTest {

    private static Intent battery(int status, int plugged, int health) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", status).putExtra("level", 87)
                .putExtra("temperature", 315).putExtra("voltage", 4200).putExtra("plugged", plugged).putExtra("health", health);
    }

    @Test
    public void showsEachBatteryValueWhenItsStageEnds() {
        // 2 = charging, plugged 2 = USB, health 2 = good
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(2, 2, 2));
        BatteryMainActivity activity = Screens.start(BatteryMainActivity.class);
        LottieAnimationView[] stages = {activity.levelAnimation, activity.healthAnimation,
                activity.temperatureAnimation, activity.voltageAnimation, activity.plugAnimation};
        TextView[] values = {activity.levelText, activity.healthValue, activity.temperatureValue,
                activity.voltageValue, activity.plugValue};
        String[] expected = {"87%", "Good", "31C Good", "4200", "Connected USB"};
        for (int i = 0; i < stages.length; i++) {
            assertEquals(View.GONE, values[i].getVisibility());
            for (int step = 0; step < 20 && stages[i].getVisibility() != View.GONE; step++) {
                Screens.idle(100);
            }
            assertEquals(View.GONE, stages[i].getVisibility());
            assertEquals(View.VISIBLE, values[i].getVisibility());
            assertEquals(expected[i], values[i].getText().toString());
        }
        assertEquals("87", activity.levelValue.getText().toString());
        assertEquals("Battery Plug", activity.plugTitle.getText().toString());
    }

    @Test
    public void unpluggedOrUnknownStatesReadAsSuch() {
        BatteryMainActivity activity = Screens.start(BatteryMainActivity.class);
        // 3 = discharging, health 7 (cold) has no text of its own
        RuntimeEnvironment.getApplication().sendBroadcast(battery(3, 0, 7));
        Screens.idle(50);
        assertEquals("No Connect", activity.plugValue.getText().toString());
        assertEquals("31C Unknown", activity.temperatureValue.getText().toString());
        // 5 = full, plugged 1 = AC, health 3 = overheat
        RuntimeEnvironment.getApplication().sendBroadcast(battery(5, 1, 3));
        Screens.idle(50);
        assertEquals("Connected AC", activity.plugValue.getText().toString());
        assertEquals("Over Heat", activity.healthValue.getText().toString());
    }

    @Test
    public void eachButtonOpensItsScreenAndClosesThisOne() {
        BatteryMainActivity activity = Screens.start(BatteryMainActivity.class);
        activity.hibernateButton.performClick();
        assertEquals(BatteryHibrenateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        activity = Screens.start(BatteryMainActivity.class);
        activity.serverButton.performClick();
        assertEquals(BatteryServerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
