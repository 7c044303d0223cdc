package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts MonitorService when the device has booted, if "Start at boot" (boot_switch) is on and
 * the signal notification (notification_switch) is, as WifiMainActivity starts it.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceStore store = new PreferenceStore(context.getApplicationContext());
        if (store.getBoolean("boot_switch", false) && store.getBoolean("notification_switch", true)) {
            ContextCompat.startForegroundService(context, new Intent(context, MonitorService.class));
        }
    }
}
