package com.cyveto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.cyveto.model.GVMinfo_constant;
import java.io.File;
import java.io.FileOutputStream;
import localserver.SettingsServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run: selected with -Dtest=AppStart). It starts
 * the manifest's launcher intent against the settings server of stubs/servers, follows the
 * screens the app opens, taps an intro screen's only button as a user would, prints each screen
 * and saves a screenshot of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    private int shots;

    @Test
    public void start() throws Exception {
        try (SettingsServer server = new SettingsServer()) {
            GVMinfo_constant.HOST_URL = server.settingsUrl();
            // the app's launcher entry (the drawer home has a launcher entry of its own)
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launcher, 0)) {
                System.out.println("launcher entry: " + entry.activityInfo.name);
            }
            Activity screen = show(launcher.setClassName(app, "com.cyveto.activity.SplashMainActivity"));
            while (true) {
                Intent next = null;
                for (int i = 0; i < 3000 && next == null && !screen.isFinishing(); i++) {
                    next = shadowOf(app).getNextStartedActivity();
                    run(10);
                }
                if (next == null) {
                    next = shadowOf(app).getNextStartedActivity();
                }
                if (next != null) {
                    screen = show(next);
                } else if (screen.findViewById(R.id.button) != null && !screen.isFinishing()) {
                    System.out.println("tap: button");
                    screen.findViewById(R.id.button).performClick();
                } else {
                    break;
                }
            }
        }
    }

    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // lets animations, images and the settings answer come in
        for (int i = 0; i < 150 && !screen.isFinishing(); i++) {
            run(10);
        }
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start", String.format("%02d-%s.png", ++shots, type.getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + type.getName() + " -> " + file);
        return screen;
    }

    private static void run(long sleepMillis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(sleepMillis);
    }
}
