package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyveto.activity.FirstScreenActivity;
import com.cyveto.activity.SplashMainActivity;
import com.cyveto.model.GVAds_constant;
import com.cyveto.model.GVMinfo_constant;
import com.cyveto.model.SettingModel;

import localserver.SettingsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SettingsFetchTest {

    @Test
    public void theSplashFetchesStoresAndFiltersTheSettingsThenMovesOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // on Wi-Fi the splash keeps the ads and waits for the open ad (no fill) before it moves on
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        try (SettingsServer server = new SettingsServer()) {
            GVMinfo_constant.HOST_URL = server.settingsUrl();
            SplashMainActivity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
            AdTestSupport.idleUntil(splash::isFinishing);

            assertEquals(1, server.settingsRequests());
            assertEquals(FirstScreenActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            SettingModel.Data data = GVAds_constant.getData(context).getData();
            assertEquals(server.baseUrl() + "/files/privacy.html", data.getAaPrivacyPolicy());
            assertEquals("Speed Checker", data.getToolWifiList().get(3).getToolName());
            // the entry with is_show false is left out
            assertEquals(6, data.getToolOtherList().size());
            assertEquals("Device Info", data.getToolOtherList().get(5).getToolName());

            AdsModelData ads = AdPrefs.getAdConfig();
            assertEquals("custom", ads.getAdsTypeBannerServer());
            assertEquals(server.baseUrl() + "/promo/cleaner-pro", ads.getLocalNative().get(0).getClickUrl());
        }
    }
}
