package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyveto.R;
import com.cyveto.model.GVAds_constant;
import com.cyveto.model.GVMinfo_constant;
import com.cyveto.model.SettingModel;
import com.google.gson.Gson;
import localserver.SettingsServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashMainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void network(NetworkInfo info) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    private Dialog offlineSplash() {
        network(null);
        Robolectric.buildActivity(SplashMainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void offlineTheDialogWaitsAndRetryFetchesOnceTheNetworkIsBack() throws Exception {
        try (SettingsServer server = new SettingsServer()) {
            GVMinfo_constant.HOST_URL = server.settingsUrl();
            Dialog dialog = offlineSplash();
            Screens.idle(3000);
            assertEquals(0, server.settingsRequests());
            assertNull(Hubs.started());

            network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
            dialog.findViewById(R.id.tryAgain).performClick();
            assertFalse(dialog.isShowing());
            Hubs.waitFor(() -> server.settingsRequests() == 1 && SplashMainActivity.instance.isFinishing());
            assertEquals(1, server.settingsRequests());
            assertEquals(Hubs.name(FirstScreenActivity.class), Hubs.started());
        }
    }

    @Test
    public void settingsWithoutAdsDataStillOpenTheNextScreen() {
        offlineSplash();
        GVAds_constant.setData(context, new Gson().fromJson("{\"data\":{}}", SettingModel.class));
        SplashMainActivity.setUpAds(SplashMainActivity.instance);
        assertTrue(SplashMainActivity.instance.isFinishing());
        assertNotNull(Hubs.started());
    }

    @Test
    public void closeOnTheDialogEndsTheApp() {
        Dialog dialog = offlineSplash();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SplashMainActivity.instance.isFinishing());
        assertNull(Hubs.started());
    }

    @Test
    public void aServerErrorStoresNothingAndOpensTheToolsHomeWithoutTheIntro() throws Exception {
        try (SettingsServer server = new SettingsServer()) {
            GVMinfo_constant.HOST_URL = server.baseUrl() + "/missing";
            SplashMainActivity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
            Hubs.waitFor(splash::isFinishing);
            assertNull(GVAds_constant.getData(context));
            assertEquals(Hubs.name(ExampleActivity.class), Hubs.started());
        }
    }
}
