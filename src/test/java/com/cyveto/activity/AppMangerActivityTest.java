package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.cyveto.R;
import com.google.android.material.tabs.TabLayout;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppMangerActivityTest {

    @Before
    public void installApps() {
        Screens.install("com.example.alpha", "Alpha", false);
        Screens.install("com.example.beta", "Beta", false);
        Screens.install("com.example.gamma", "Gamma", false);
        Screens.install("com.android.settings", "Settings", true);
    }

    @Test
    public void splitsTheAppsByTabAndUninstallRemovesThatAppsRow() {
        AppMangerActivity activity = Screens.start(AppMangerActivity.class);
        Screens.idle(1000);
        RecyclerView list = activity.findViewById(R.id.rv_app);
        List<String> user = Screens.texts(list, R.id.tvItemTitle);
        assertTrue(user.containsAll(List.of("Alpha", "Beta", "Gamma")));
        assertFalse(user.contains("Settings"));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        assertEquals(List.of("Settings"), Screens.texts(list, R.id.tvItemTitle));
        assertEquals(View.GONE, Screens.<TextView>rows(list, R.id.tvDelete).get(0).getVisibility());
        tabs.getTabAt(0).select();

        // a cancelled uninstall keeps the row; each done one in a row drops that app's row only
        uninstall(activity, list, "Alpha", false);
        assertTrue(Screens.texts(list, R.id.tvItemTitle).contains("Alpha"));
        List<String> left = Screens.texts(list, R.id.tvItemTitle);
        for (String name : List.of("Beta", "Gamma", "Alpha")) {
            uninstall(activity, list, name, true);
            left.remove(name);
            assertEquals(left, Screens.texts(list, R.id.tvItemTitle));
        }
        assertEquals("App uninstalled", ShadowToast.getTextOfLatestToast());
    }

    private static void uninstall(AppMangerActivity activity, RecyclerView list, String name, boolean done) {
        int row = Screens.texts(list, R.id.tvItemTitle).indexOf(name);
        Screens.<TextView>rows(list, R.id.tvDelete).get(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(50);
        Intent delete = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        String packageName = delete.getData().getSchemeSpecificPart();
        assertEquals("com.example." + name.toLowerCase(), packageName);
        if (done) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(packageName);
        }
        shadowOf(activity).receiveResult(delete, Activity.RESULT_CANCELED, null);
        Screens.idle(1000);
    }
}
