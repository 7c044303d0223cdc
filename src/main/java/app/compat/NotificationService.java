package app.compat;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/** Refreshes MonitorService's notification every notification_update_freq ms while it runs. */
public class NotificationService extends Service {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(MonitorService.NOTIFICATION_ID,
                    MonitorService.buildNotification(NotificationService.this));
            handler.postDelayed(this, Integer.parseInt(new PreferenceStore(getApplicationContext()).getString("notification_update_freq", "1000")));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        MonitorService.isNotificationServiceRunning = true;
        handler.post(update);
    }

    @Override
    public void onDestroy() {
        MonitorService.isNotificationServiceRunning = false;
        handler.removeCallbacks(update);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
