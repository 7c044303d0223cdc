package com.cyveto.cyveto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RouterSetupActivityTest {

    @Test
    public void showsTheGatewayAndOpensItsAdminPage() throws Exception {
        WifiMainActivityTest.connect(-60);
        RouterSetupActivity activity = Robolectric.buildActivity(RouterSetupActivity.class).setup().get();
        assertEquals("127.0.0.1", ((TextView) activity.findViewById(R.id.gatewayText)).getText().toString());
        activity.findViewById(R.id.openRouterButton).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/", open.getDataString());
        WifiSettingsActivityTest.navigationButton(activity.findViewById(R.id.toolbar)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWifiItsDialogClosesTheScreen() {
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        RouterSetupActivity activity = Robolectric.buildActivity(RouterSetupActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
