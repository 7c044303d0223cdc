package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cyveto.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WiFiPasswordActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    private static List<ScanResult> networks(String... ssids) {
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : ssids) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            results.add(result);
        }
        return results;
    }

    private WiFiPasswordActivity start(String... ssids) {
        shadowOf(wifi).setScanResults(networks(ssids));
        WiFiPasswordActivity activity = Robolectric.buildActivity(WiFiPasswordActivity.class,
                new Intent(app, WiFiPasswordActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> rows(WiFiPasswordActivity activity) {
        RecyclerView list = activity.findViewById(R.id.wifiList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return shown;
    }

    private static Dialog tap(WiFiPasswordActivity activity, int row) {
        rows(activity);
        ((RecyclerView) activity.findViewById(R.id.wifiList)).getChildAt(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void scanListsEachNetworkAndTapShowsItsSsidWithAGeneratedPassword() {
        WiFiPasswordActivity activity = start("Home", "Office", "Cafe");
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(Arrays.asList("Home", "Office", "Cafe"), rows(activity));

        Dialog dialog = tap(activity, 1);
        assertTrue(dialog.isShowing());
        assertEquals("Office", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        String password = ((TextView) dialog.findViewById(R.id.pass)).getText().toString();
        assertTrue(password, password.matches("[0-9qwertyuiopasdfghjklzxcvbnm$%&*@#]{5,15}"));
    }

    @Test
    public void leavingTheScreenStopsListeningForScans() {
        Robolectric.buildActivity(WiFiPasswordActivity.class).setup().pause().stop().destroy();
        assertFalse(shadowOf((android.app.Application) app).hasReceiverForIntent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)));
    }

    @Test
    public void copyPutsThePasswordOnTheClipboardAndOkCloses() {
        WiFiPasswordActivity activity = start("Home", "Office");
        Dialog dialog = tap(activity, 0);
        String password = ((TextView) dialog.findViewById(R.id.pass)).getText().toString();
        dialog.findViewById(R.id.cpy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());

        dialog = tap(activity, 1);
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    private static String shown(TextView pass) {
        return pass.getTransformationMethod() == null ? pass.getText().toString()
                : pass.getTransformationMethod().getTransformation(pass.getText(), pass).toString();
    }

    @Test
    public void maskHidesThePasswordAndASecondTapShowsItAgainInEveryDialog() {
        WiFiPasswordActivity activity = start("Home");
        TextView pass = tap(activity, 0).findViewById(R.id.pass);
        String password = pass.getText().toString();
        pass.performClick();
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertNotEquals(password, shown(pass));
        pass.performClick();
        assertEquals(password, shown(pass));

        pass.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        pass = tap(activity, 0).findViewById(R.id.pass);
        pass.performClick();
        assertNotEquals(pass.getText().toString(), shown(pass));
    }

    @Test
    public void pullToRefreshScansAgainAndTheSpinnerStopsWithItsResults() {
        WiFiPasswordActivity activity = start("Home");
        shadowOf(wifi).setScanResults(networks("Home", "Library"));
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 610; y += 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 610, 0));
        assertTrue(refresh.isRefreshing());
        assertEquals(Arrays.asList("Home"), rows(activity));

        // Robolectric's view animations never call View.onAnimationEnd, where the spinner's
        // listener would start the refresh: end it by hand.
        ReflectionHelpers.<Animation.AnimationListener>getField(refresh, "mRefreshListener").onAnimationEnd(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
        assertEquals(Arrays.asList("Home", "Library"), rows(activity));
    }
}
