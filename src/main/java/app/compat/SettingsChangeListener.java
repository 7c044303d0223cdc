package app.compat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.cyveto.cyveto.WifiMainActivity;

/**
 * Copies changed settings into the app's own preference store and restarts the
 * monitor service when the screen-state option changes.
 */
public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Supplies the context for every store write and every service stop or start below.
     */
    public final WifiMainActivity activity;

    public SettingsChangeListener(WifiMainActivity wifiMainActivity) {
        this.activity = wifiMainActivity;
    }

    /**
     * Each branch copies one key into a new PreferenceStore, and keys not listed here are ignored.
     * If a key is absent, notification_switch and keep_screen_on_checkbox read as true and the
     * other switches read as false.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        WifiMainActivity wifiMainActivity = this.activity;
        wifiMainActivity.getClass();
        if (key.equals("boot_switch")) {
            new PreferenceStore(wifiMainActivity.getApplicationContext()).putBoolean("boot_switch", preferences.getBoolean("boot_switch", false));
        }
        if (key.equals("notification_switch")) {
            new PreferenceStore(wifiMainActivity.getApplicationContext()).putBoolean("notification_switch", preferences.getBoolean("notification_switch", true));
        }
        if (key.equals("colorize_ntfc_checkbox")) {
            new PreferenceStore(wifiMainActivity.getApplicationContext()).putBoolean("colorize_ntfc_checkbox", preferences.getBoolean("colorize_ntfc_checkbox", false));
        }
        if (key.equals("visualize_signal_strength_ntfc_checkbox")) {
            new PreferenceStore(wifiMainActivity.getApplicationContext()).putBoolean("visualize_signal_strength_ntfc_checkbox", preferences.getBoolean("visualize_signal_strength_ntfc_checkbox", false));
        }
        // The store is written before the services are touched, so the new value is in place
        // before the monitor service starts again.
        if (key.equals("start_stop_service_screen_state_ntfc_checkbox")) {
            new PreferenceStore(wifiMainActivity.getApplicationContext()).putBoolean("start_stop_service_screen_state_ntfc_checkbox", preferences.getBoolean("start_stop_service_screen_state_ntfc_checkbox", false));
            Intent monitorServiceIntent = new Intent(wifiMainActivity, MonitorService.class);
            Intent notificationServiceIntent = new Intent(wifiMainActivity, NotificationService.class);
            // The notification service is stopped if it is running and is not restarted here.
            if (MonitorService.isNotificationServiceRunning) {
                wifiMainActivity.stopService(notificationServiceIntent);
            }
            // The monitor service is restarted only if it was already running; a stopped service
            // stays stopped.
            if (MonitorService.isRunning) {
                wifiMainActivity.stopService(monitorServiceIntent);
                // From API 26 a service started this way must use startForegroundService, and it
                // must then call startForeground promptly or the system stops it.
                if (Build.VERSION.SDK_INT < 26) {
                    wifiMainActivity.startService(monitorServiceIntent);
                } else {
                    wifiMainActivity.startForegroundService(monitorServiceIntent);
                }
            }
        }
        if (key.equals("notification_update_freq")) {
            // Only the seven listed values are copied. Any other string, for example "750", leaves
            // the stored value unchanged. An absent key reads as "1000", and "1000" is then
            // written.
            if (preferences.getString("notification_update_freq", "1000").equals("500")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("notification_update_freq", "500");
            }
            if (preferences.getString("notification_update_freq", "1000").equals("1000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("notification_update_freq", "1000");
            }
            if (preferences.getString("notification_update_freq", "1000").equals("2000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("notification_update_freq", "2000");
            }
            if (preferences.getString("notification_update_freq", "1000").equals("3000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("notification_update_freq", "3000");
            }
            if (preferences.getString("notification_update_freq", "1000").equals("4000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("notification_update_freq", "4000");
            }
            if (preferences.getString("notification_update_freq", "1000").equals("5000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("notification_update_freq", "5000");
            }
            if (preferences.getString("notification_update_freq", "1000").equals("10000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("notification_update_freq", "10000");
            }
        }
        // Uses the same allowed values and the same "1000" default as notification_update_freq.
        if (key.equals("card_update_freq")) {
            if (preferences.getString("card_update_freq", "1000").equals("500")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("card_update_freq", "500");
            }
            if (preferences.getString("card_update_freq", "1000").equals("1000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("card_update_freq", "1000");
            }
            if (preferences.getString("card_update_freq", "1000").equals("2000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("card_update_freq", "2000");
            }
            if (preferences.getString("card_update_freq", "1000").equals("3000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("card_update_freq", "3000");
            }
            if (preferences.getString("card_update_freq", "1000").equals("4000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("card_update_freq", "4000");
            }
            if (preferences.getString("card_update_freq", "1000").equals("5000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("card_update_freq", "5000");
            }
            if (preferences.getString("card_update_freq", "1000").equals("10000")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("card_update_freq", "10000");
            }
        }
        if (key.equals("app_font_list")) {
            // Only the three listed font paths are copied. An absent key reads as the first path,
            // which is then written.
            if (preferences.getString("app_font_list", "fonts/Gilroy-Semibold.ttf").equals("fonts/Gilroy-Semibold.ttf")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_font_list", "fonts/Gilroy-Semibold.ttf");
            }
            if (preferences.getString("app_font_list", "fonts/Gilroy-Semibold.ttf").equals("fonts/CircularStd-Bold.ttf")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_font_list", "fonts/CircularStd-Bold.ttf");
            }
            if (preferences.getString("app_font_list", "fonts/Gilroy-Semibold.ttf").equals("fonts/Nunito-Bold.ttf")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_font_list", "fonts/Nunito-Bold.ttf");
            }
        }
        if (key.equals("app_language_list")) {
            // Only default_lang and the seven listed language codes are copied. An absent key
            // reads as default_lang, which is then written.
            if (preferences.getString("app_language_list", "default_lang").equals("default_lang")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_language_list", "default_lang");
            }
            if (preferences.getString("app_language_list", "default_lang").equals("en")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_language_list", "en");
            }
            if (preferences.getString("app_language_list", "default_lang").equals("fr")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_language_list", "fr");
            }
            if (preferences.getString("app_language_list", "default_lang").equals("de")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_language_list", "de");
            }
            if (preferences.getString("app_language_list", "default_lang").equals("pt")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_language_list", "pt");
            }
            if (preferences.getString("app_language_list", "default_lang").equals("ru")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_language_list", "ru");
            }
            if (preferences.getString("app_language_list", "default_lang").equals("es")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_language_list", "es");
            }
            if (preferences.getString("app_language_list", "default_lang").equals("uk")) {
                new PreferenceStore(wifiMainActivity.getApplicationContext()).putString("app_language_list", "uk");
            }
        }
        // Defaults to true when absent, unlike most other switches in this method.
        if (key.equals("keep_screen_on_checkbox")) {
            new PreferenceStore(wifiMainActivity.getApplicationContext()).putBoolean("keep_screen_on_checkbox", preferences.getBoolean("keep_screen_on_checkbox", true));
        }
    }
}
