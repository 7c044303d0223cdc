package com.cyveto.cyveto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import app.compat.MonitorService;
import app.compat.NotificationService;
import app.compat.PreferenceStore;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorServiceTest {

    private Application app;
    private PreferenceStore store;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        store = new PreferenceStore(app);
        WifiMainActivityTest.connect(-60);
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    @Test
    public void theForegroundNotificationShowsTheSignalAndStartsItsRefresher() {
        MonitorService service = Robolectric.buildService(MonitorService.class).create().get();
        assertTrue(MonitorService.isRunning);
        assertEquals("HomeNet Signal -60 dBm (80 %)", text(shadowOf(service).getLastForegroundNotification()));
        assertEquals(NotificationService.class.getName(), shadowOf(service).getNextStartedService().getComponent().getClassName());
        service.onDestroy();
        assertFalse(MonitorService.isRunning);
        assertEquals(NotificationService.class.getName(), shadowOf(service).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theRefresherFollowsTheSignalAtTheNotificationSetting() throws Exception {
        store.putString("notification_update_freq", "2000");
        store.putBoolean("visualize_signal_strength_ntfc_checkbox", true);
        store.putBoolean("colorize_ntfc_checkbox", true);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        assertTrue(MonitorService.isNotificationServiceRunning);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(MonitorService.NOTIFICATION_ID);
        assertEquals(80, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(Color.rgb(46, 125, 50), notification.color);

        WifiMainActivityTest.connect(-80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("HomeNet Signal -60 dBm (80 %)", text(shadowOf(manager).getNotification(MonitorService.NOTIFICATION_ID)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        notification = shadowOf(manager).getNotification(MonitorService.NOTIFICATION_ID);
        assertEquals("HomeNet Signal -80 dBm (40 %)", text(notification));
        assertEquals(40, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(Color.rgb(239, 108, 0), notification.color);

        service.onDestroy();
        assertFalse(MonitorService.isNotificationServiceRunning);
    }

    @Test
    public void withTheScreenStateSettingTheRefresherStopsWhileTheScreenIsOff() {
        store.putBoolean("start_stop_service_screen_state_ntfc_checkbox", true);
        MonitorService service = Robolectric.buildService(MonitorService.class).create().get();
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        service.onDestroy();
    }

    @Test
    public void theBootBroadcastStartsTheMonitorOnlyWithStartAtBootAndTheNotificationOn() {
        String[] started = new String[3];
        for (int i = 0; i < 3; i++) {
            store.putBoolean("boot_switch", i > 0);
            store.putBoolean("notification_switch", i < 2);
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            shadowOf(Looper.getMainLooper()).idle();
            Intent service = shadowOf(app).getNextStartedService();
            started[i] = service == null ? null : service.getComponent().getClassName();
        }
        assertArrayEquals(new String[]{null, MonitorService.class.getName(), null}, started);
    }
}
