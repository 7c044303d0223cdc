package com.cyveto.gamebooster.example.gamebooster.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.defaults.ConnectivityChecker;
import com.wifi.cyveto.gamebooster.R;
import com.cyveto.gamebooster.example.gamebooster.util.MyEdittext;
import com.cyveto.gamebooster.moos.library.HorizontalProgressView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import latency.LatencyServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameBoosterTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ConnectivityChecker.checkUrl = "http://127.0.0.1:1/";
        usageAccess(true);
    }

    @Test
    public void gamesAddedInThePickerShowOnTheHomeGridAndARemovedOneGoes() {
        installLaunchable("com.example.alpha", "Alpha");
        installLaunchable("com.example.beta", "Beta");
        installLaunchable("com.example.gamma", "Gamma");
        MainActivity home = start(MainActivity.class);
        RecyclerView grid = home.findViewById(R.id.games_grid);
        assertEquals(List.of("Add Games"), texts(grid, R.id.game_name));

        ActivityAddApp picker = openPicker(home, grid);
        RecyclerView list = picker.findViewById(R.id.items_holder);
        // row 0 is the toolbar spacer; names come in descending order, this app left out
        assertEquals(List.of("Gamma", "Beta", "Alpha"), texts(list, R.id.app_name).subList(1, 4));
        tap(list, 3);
        tap(list, 2);
        assertEquals(R.drawable.btn_on, drawable(list.getChildAt(3).findViewById(R.id.icon_view)));
        picker.findViewById(R.id.btn_back).performClick();
        assertTrue(picker.isFinishing());
        returnResult(home, picker);
        assertEquals(List.of("Alpha", "Beta", "Add Games"), texts(grid, R.id.game_name));

        picker = openPicker(home, grid);
        list = picker.findViewById(R.id.items_holder);
        assertEquals(R.drawable.btn_on, drawable(list.getChildAt(2).findViewById(R.id.icon_view)));
        assertEquals(R.drawable.btn_off, drawable(list.getChildAt(1).findViewById(R.id.icon_view)));
        tap(list, 3);
        returnResult(home, picker);
        assertEquals(List.of("Beta", "Add Games"), texts(grid, R.id.game_name));
        assertEquals("com.example.beta,", prefs().getString("KEY_APP_ADD_LIST", null));
    }

    @Test
    public void boostKillsTheBackgroundAppsButTheSparedOnesThenLaunchesTheGame() {
        installLaunchable("com.example.game", "Game");
        installLaunchable("com.example.white", "White");
        prefs().edit().putString("KEY_APP_ADD_LIST", "com.example.game,")
                .putString("KEY_APP_WHITE_LIST", "com.example.gone,com.example.white,").apply();
        long now = System.currentTimeMillis();
        for (String pkg : new String[] {"com.example.chat", "com.android.chrome", "android", "com.tnvmedia.x",
                "com.example.game", "com.example.game.helper", "com.example.white", "com.example.mail"}) {
            shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                    UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(pkg)
                            .setFirstTimeStamp(now - 60_000).setLastTimeStamp(now - 1_000).build());
        }
        MainActivity home = start(MainActivity.class);
        waitFor(() -> !home.runningPackages.isEmpty());
        RecyclerView grid = home.findViewById(R.id.games_grid);
        ShadowLog.clear();
        rows(grid).get(0).performClick();
        idle(2000);

        List<String> killed = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Utils")) {
            if (item.msg.startsWith("kill app = ")) {
                killed.add(item.msg.substring("kill app = ".length()));
            }
        }
        assertEquals(Set.of("com.example.chat", "com.example.mail"), new HashSet<>(killed));
        assertEquals(2, killed.size());
        ShadowActivityManager activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        assertEquals(killed.get(1), activityManager.getBackgroundPackage());
        // the uninstalled white-list entry is dropped from the stored list
        assertEquals("com.example.white,", prefs().getString("KEY_APP_WHITE_LIST", null));
        Intent launched = shadowOf(home).getNextStartedActivity();
        assertEquals("com.example.game", launched.getComponent().getPackageName());
        assertTrue(launched.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(home.isFinishing());
    }

    @Test
    public void barsShowTheMeasuredLatencyAndTheLoadAndRescanMeasuresAgain() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000;
        memory.availMem = 1000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        LatencyServer server = new LatencyServer(600);
        ConnectivityChecker.checkUrl = server.url();
        try {
            MainActivity home = start(MainActivity.class);
            LinearLayout bars = home.findViewById(R.id.bar_container);
            waitFor(() -> drawable(bars.getChildAt(0)) != R.drawable.bar_inactive_1);
            // more than 280 ms lights one red bar only
            assertEquals(R.drawable.bar_inactive_3, drawable(bars.getChildAt(0)));
            assertEquals(R.drawable.bar_inactive_1, drawable(bars.getChildAt(1)));
            assertEquals(75f, (float) ReflectionHelpers.getField(home.findViewById(R.id.ram_progress), "currentProgress"), 0f);
            float cpu = ReflectionHelpers.getField(home.findViewById(R.id.cpu_progress), "currentProgress");
            assertTrue(cpu >= 0 && cpu <= 100);

            server.delayMillis = 0;
            home.findViewById(R.id.btn_scan).performClick();
            waitFor(() -> drawable(bars.getChildAt(1)) != R.drawable.bar_inactive_1);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aBarWithProgressFromItsLayoutFillsFromItsLeftPadding() {
        HorizontalProgressView bar = new HorizontalProgressView(app,
                Robolectric.buildAttributeSet().addAttribute(R.attr.hpv_progress, "50").build());
        bar.setPadding(16, 4, 16, 0);
        bar.layout(0, 0, 500, 40);
        bar.draw(new Canvas(Bitmap.createBitmap(500, 40, Bitmap.Config.ARGB_8888)));
        RectF fill = ReflectionHelpers.getField(bar, "progressRect");
        assertEquals(16f, fill.left, 0f);
        assertEquals(232f, fill.right, 0f);
    }

    @Test
    public void withoutUsageAccessHomeAsksAndThePromptReturnsWhetherItWasGiven() {
        usageAccess(false);
        MainActivity home = start(MainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        Intent prompt = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(DrawOverlayActivity.class.getName(), prompt.getComponent().getClassName());

        assertEquals(Activity.RESULT_CANCELED, promptResult(prompt, false));
        assertEquals(Activity.RESULT_OK, promptResult(prompt, true));
        assertEquals("Usage access granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specialCharacterScreenBlinksAndPutsACharacterAtTheCursor() {
        MainActivity home = start(MainActivity.class);
        home.findViewById(R.id.btn_special_characters).performClick();
        SpecialCharacterActivity screen = start(SpecialCharacterActivity.class);
        assertEquals(SpecialCharacterActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        int before = screen.blinkView.getVisibility();
        idle(500);
        assertNotEquals(before, screen.blinkView.getVisibility());

        MyEdittext text = screen.findViewById(R.id.edit_text);
        text.setText("ab");
        text.setSelection(1);
        ((LinearLayout) screen.findViewById(R.id.characters_row)).getChildAt(0).performClick();
        assertEquals("a★b", text.getText().toString());
    }

    private int promptResult(Intent intent, boolean granted) {
        usageAccess(false);
        var controller = Robolectric.buildActivity(DrawOverlayActivity.class, intent).setup();
        DrawOverlayActivity prompt = controller.get();
        prompt.findViewById(R.id.btn_settings).performClick();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(prompt).getNextStartedActivity().getAction());
        usageAccess(granted);
        controller.pause().resume();
        idle(100);
        assertTrue(prompt.isFinishing());
        return shadowOf(prompt).getResultCode();
    }

    private ActivityAddApp openPicker(MainActivity home, RecyclerView grid) {
        List<View> tiles = rows(grid);
        tiles.get(tiles.size() - 1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityAddApp picker = start(ActivityAddApp.class, intent);
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.items_holder)).getChildCount() > 1);
        return picker;
    }

    private static void returnResult(MainActivity home, ActivityAddApp picker) {
        shadowOf(home).receiveResult(new Intent(home, ActivityAddApp.class), shadowOf(picker).getResultCode(), null);
        idle(100);
    }

    private static void tap(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(100);
        return activity;
    }

    private void usageAccess(boolean granted) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode("android:get_usage_stats",
                app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("com.tnvmedia.xbooster.appmanager", 0);
    }

    private void installLaunchable(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background threads run and the main looper take their posts until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(10);
        }
    }

    private static int drawable(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static List<View> rows(RecyclerView list) {
        idle(20);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView text = row.findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }
}
