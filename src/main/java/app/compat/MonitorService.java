package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.cyveto.cyveto.R;
import com.cyveto.cyveto.WifiMainActivity;

/**
 * Keeps the Wi-Fi signal notification while it runs (a foreground service from O on) and starts
 * NotificationService, which refreshes it. With start_stop_service_screen_state_ntfc_checkbox the
 * refreshing stops while the screen is off.
 */
public class MonitorService extends Service {

    public static boolean isRunning;
    /** Kept by NotificationService. */
    public static boolean isNotificationServiceRunning;

    public static final int NOTIFICATION_ID = 1;
    public static final String CHANNEL_ID = "wifi_signal";

    private BroadcastReceiver screenReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        startForeground(NOTIFICATION_ID, buildNotification(this));
        if (new PreferenceStore(getApplicationContext()).getBoolean("start_stop_service_screen_state_ntfc_checkbox", false)) {
            screenReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Intent notificationService = new Intent(context, NotificationService.class);
                    if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        stopService(notificationService);
                    } else {
                        startService(notificationService);
                    }
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(screenReceiver, filter);
        }
        startService(new Intent(this, NotificationService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        stopService(new Intent(this, NotificationService.class));
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The notification with the current SSID and signal, styled by the notification settings. */
    public static Notification buildNotification(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getString(R.string.wifi_monitor_channel), NotificationManager.IMPORTANCE_LOW));
        }
        WifiInfo info = ((WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo();
        int rssi = info.getRssi();
        int quality = WifiMainActivity.signalQuality(rssi);
        PreferenceStore store = new PreferenceStore(context.getApplicationContext());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_wifi_signal)
                .setContentTitle(WifiMainActivity.ssid(info))
                .setContentText(context.getString(R.string.wifi_signal_text, rssi, quality))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, WifiMainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        if (store.getBoolean("visualize_signal_strength_ntfc_checkbox", false)) {
            builder.setProgress(100, quality, false);
        }
        if (store.getBoolean("colorize_ntfc_checkbox", false)) {
            builder.setColorized(true).setColor(quality >= 60 ? Color.rgb(46, 125, 50) : quality >= 30 ? Color.rgb(239, 108, 0) : Color.rgb(198, 40, 40));
        }
        return builder.build();
    }
}
