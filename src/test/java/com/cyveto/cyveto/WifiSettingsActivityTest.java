package com.cyveto.cyveto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;
import app.compat.MonitorService;
import app.compat.NotificationService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiSettingsActivityTest {

    private Application app;
    private SharedPreferences store;

    @Before
    public void setUp() throws Exception {
        WifiMainActivityTest.connect(-60);
        app = RuntimeEnvironment.getApplication();
        store = app.getSharedPreferences("app_settings", 0);
        // as if the signal notification were already up, so the main screen starts no service
        MonitorService.isRunning = true;
        MonitorService.isNotificationServiceRunning = true;
    }

    private static void leaves(PreferenceGroup group, List<Preference> out) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (preference instanceof PreferenceGroup) {
                leaves((PreferenceGroup) preference, out);
            } else {
                out.add(preference);
            }
        }
    }

    @Test
    public void changingEachSettingWritesItThroughTheMainScreensListener() {
        WifiMainActivity main = Robolectric.buildActivity(WifiMainActivity.class).setup().get();
        WifiSettingsActivity settings = Robolectric.buildActivity(WifiSettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
        List<Preference> preferences = new ArrayList<>();
        leaves(fragment.getPreferenceScreen(), preferences);
        assertEquals(10, preferences.size());
        for (Preference preference : preferences) {
            String key = preference.getKey();
            if (preference instanceof TwoStatePreference) {
                TwoStatePreference toggle = (TwoStatePreference) preference;
                boolean value = !toggle.isChecked();
                toggle.setChecked(value);
                assertEquals(key, value, store.getBoolean(key, !value));
            } else {
                ListPreference list = (ListPreference) preference;
                CharSequence[] values = list.getEntryValues();
                String value = values[values.length - 1].toString();
                list.setValue(value);
                assertEquals(key, value, store.getString(key, null));
            }
        }
        assertEquals("10000", store.getString("card_update_freq", null));
        assertEquals("fonts/Nunito-Bold.ttf", store.getString("app_font_list", null));
        assertEquals("uk", store.getString("app_language_list", null));
        assertNotNull(main);
    }

    @Test
    public void theScreenStateSettingRestartsTheMonitorOnlyWhenItRuns() {
        WifiMainActivity main = Robolectric.buildActivity(WifiMainActivity.class).setup().get();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);
        shadowOf(app).clearStartedServices();
        settings.edit().putBoolean("start_stop_service_screen_state_ntfc_checkbox", true).commit();
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(MonitorService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(MonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        MonitorService.isRunning = false;
        MonitorService.isNotificationServiceRunning = false;
        settings.edit().putBoolean("start_stop_service_screen_state_ntfc_checkbox", false).commit();
        assertNull(shadowOf(app).getNextStoppedService());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(store.getBoolean("start_stop_service_screen_state_ntfc_checkbox", true));

        // a value that is not one of the seven leaves the stored one
        settings.edit().putString("card_update_freq", "2000").commit();
        settings.edit().putString("card_update_freq", "750").commit();
        assertEquals("2000", store.getString("card_update_freq", null));
        assertNotNull(main);
    }

    @Test
    public void theToolbarsBackGoesToTheMainScreen() {
        WifiSettingsActivity settings = Robolectric.buildActivity(WifiSettingsActivity.class).setup().get();
        navigationButton(settings.findViewById(R.id.toolbar)).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(WifiMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());
    }

    static ImageButton navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
