/*
 * Shows a dialog, which a touch outside does not close, asking the user to grant usage-stats
 * access, then checks the grant on returning from system settings. The settings button calls
 * requestUsageAccess, which sets waitingForSettings and opens the usage access screen. onResume
 * does nothing until that flag is set. When access is allowed, onResume shows a toast and posts
 * ResultFinisher, which sets RESULT_OK and finishes; otherwise the activity finishes without
 * setting a result.
 */
package com.cyveto.gamebooster.example.gamebooster.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.wifi.cyveto.gamebooster.R;

public class DrawOverlayActivity extends Activity {
    private boolean waitingForSettings;

    final void requestUsageAccess() {
        // Set before opening settings so the onResume after the user returns runs the check; the
        // onResume that follows onCreate sees false and skips it.
        this.waitingForSettings = true;
        try {
            startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
        } catch (Throwable e) {
            Log.w("PermissionUtils", e);
            Toast.makeText(this, R.string.Failed_to_open_setting, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_usage_permission);
        ((TextView) findViewById(R.id.explain)).setText(R.string.open_usage_setting_to_take_screenshot);
        findViewById(R.id.btn_settings).setOnClickListener(new SettingsButtonListener());
    }

    @Override
    protected final void onResume() {
        boolean granted;
        super.onResume();
        if (this.waitingForSettings) {
            try {
                ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
                // Any mode other than MODE_ALLOWED counts as not granted.
                granted = ((AppOpsManager) getSystemService("appops")).checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                granted = false;
            }
            if (granted) {
                Toast.makeText(getApplicationContext(), R.string.usage_permission_granted, Toast.LENGTH_SHORT).show();
                // Posting runs setResult and finish in a later main-thread message instead of
                // inside onResume.
                new Handler().post(new ResultFinisher());
                return;
            }
            // Without a result set, the caller receives RESULT_CANCELED.
            finish();
        }
    }

    final class ResultFinisher implements Runnable {
        final DrawOverlayActivity activity;

        ResultFinisher() {
            this.activity = DrawOverlayActivity.this;
        }

        @Override
        public final void run() {
            this.activity.setResult(RESULT_OK);
            this.activity.finish();
        }
    }

    final class SettingsButtonListener implements View.OnClickListener {
        private final DrawOverlayActivity activity;

        SettingsButtonListener() {
            this.activity = DrawOverlayActivity.this;
        }

        @Override
        public final void onClick(View view) {
            this.activity.requestUsageAccess();
        }
    }
}
