package com.cyveto.cyveto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceFragmentCompat;

import app.compat.PreferenceStore;
import app.compat.ToolClickListener;
import app.locale.LocaleUtils;

/**
 * The Wi-Fi main tool's settings. The preferences write the default SharedPreferences, whose
 * changes WifiMainActivity's SettingsChangeListener copies into PreferenceStore.
 */
public class WifiSettingsActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.withLocale(base, new PreferenceStore(base).getString("app_language_list", "default_lang")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ToolClickListener(this, 6));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settingsContainer, new SettingsFragment()).commitNow();
        }
    }

    public static void navigateToMain(WifiSettingsActivity activity) {
        activity.startActivity(new Intent(activity, WifiMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.wifi_settings, rootKey);
        }
    }
}
