package com.cyveto.cyveto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {

    private static String opens(Activity activity, int card) {
        activity.findViewById(card).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getShortClassName();
    }

    @Test
    public void eachCardOpensTheScreenItNames() {
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        assertEquals("Network tools", tools.getTitle().toString());
        assertEquals(".cyveto.CellularDataIPActivity", opens(tools, R.id.cardIpScan));
        assertEquals(".cyveto.WhoIsToolActivity", opens(tools, R.id.cardGetSsists));
        assertEquals(".cyveto.PingToolActivity", opens(tools, R.id.cardDevices));
        assertEquals(".cyveto.SubnetScannerActivity", opens(tools, R.id.cardPortScan));
        assertEquals(".cyveto.PortScannerActivity", opens(tools, R.id.cardSpeedTest));
        assertEquals(".cyveto.InformationToolActivity", opens(tools, R.id.cardConnectionInfo));
        assertEquals(".cyveto.DNSLookupActivity", opens(tools, R.id.cardWifiScanner));
        assertEquals("Ping", ((TextView) ((android.view.ViewGroup) tools.findViewById(R.id.cardDevices)).getChildAt(0)).getText().toString());
        Toolbar toolbar = tools.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(tools.isFinishing());
    }

    @Test
    public void theCameraMenuOpensItsPagesAndEachPageGoesBack() {
        InformationToolActivity menu = Robolectric.buildActivity(InformationToolActivity.class).setup().get();
        assertEquals(".cyveto.IP_Surveillance", opens(menu, R.id.surveillanceCard));
        assertEquals(".cyveto.AnalogVsIPActivity", opens(menu, R.id.analogVsIpCard));
        assertEquals(".cyveto.IPCameraFeatures", opens(menu, R.id.ipCameraFeaturesCard));
        assertEquals(".cyveto.ImagingLensesActivity", opens(menu, R.id.imagingLensesCard));
        assertEquals(".cyveto.ImagingDayNight", opens(menu, R.id.imagingDayNightCard));
        for (Class<? extends Activity> page : java.util.List.of(IP_Surveillance.class, AnalogVsIPActivity.class,
                IPCameraFeatures.class, ImagingLensesActivity.class, ImagingDayNight.class)) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            activity.findViewById(R.id.backButton).performClick();
            assertTrue(page.getSimpleName(), activity.isFinishing());
        }
        menu.findViewById(R.id.toolsBackButton).performClick();
        assertTrue(menu.isFinishing());
    }
}
