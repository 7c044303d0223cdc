package com.cyveto.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.cyveto.model.GVMinfo_constant;
import localserver.SettingsServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Settings stored the way the app stores them, and the screens that a tap starts. */
final class Hubs {
    private Hubs() {
    }

    /** Runs the splash against the server until it moves on, as at each start of the app. */
    static void storeSettings(SettingsServer server) throws InterruptedException {
        // Glide outlives a test: its results would go to the looper of the test that first used it
        Glide.tearDown();
        ReflectionHelpers.setStaticField(Util.class, "mainThreadHandler", null);
        GVMinfo_constant.HOST_URL = server.settingsUrl();
        SplashMainActivity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        waitFor(splash::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Ends Glide's loads with the test. A result that comes in during the next test would redraw
     * this test's window there, before that test has a window of its own, and fail on the canvas
     * that Robolectric has dropped with this test ("Could not find object with nativeId").
     */
    static void endLoads() {
        Glide.tearDown();
    }

    /** The class name of the screen started last, or null. */
    static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Runs the main looper until the condition holds, for work done on other threads (up to 30 s).
     * Its clock moves a frame each time: a layout that a result asks for holds the later results
     * back until its frame has run.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
    }

    static String name(Class<? extends Activity> screen) {
        return screen.getName();
    }
}
