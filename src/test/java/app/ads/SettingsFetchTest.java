package app.ads;

import static org.junit.Assert.*;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyveto.model.GVAds_constant;
import com.cyveto.model.GVMinfo_constant;
import com.cyveto.model.SettingModel;
import com.google.gson.Gson;

import localserver.SettingsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SettingsFetchTest {

    @Test
    public void settingsFromTheServerAreStoredAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (SettingsServer server = new SettingsServer()) {
            GVMinfo_constant.HOST_URL = server.settingsUrl();
            AtomicReference<String> reply = new AtomicReference<>();
            // the request the splash sends
            Volley.newRequestQueue(context).add(new StringRequest(Request.Method.POST, GVMinfo_constant.HOST_URL,
                    reply::set, error -> reply.set("error")));
            AdTestSupport.idleUntil(() -> reply.get() != null);

            GVAds_constant.setData(context, new Gson().fromJson(reply.get(), SettingModel.class));
            SettingModel.Data data = GVAds_constant.getData(context).getData();
            assertEquals(1, server.settingsRequests());
            assertEquals(server.baseUrl() + "/files/privacy.html", data.getAaPrivacyPolicy());
            assertEquals("Speed Checker", data.getToolWifiList().get(3).getToolName());
            assertTrue(GVAds_constant.getStartScreenShow(context));

            AdPrefs.init(context);
            AdPrefs.setAdsData(data.getAdsData());
            AdsModelData ads = AdPrefs.getAdConfig();
            assertEquals("custom", ads.getAdsTypeBannerServer());
            assertEquals(server.baseUrl() + "/promo/cleaner-pro", ads.getLocalNative().get(0).getClickUrl());
        }
    }
}
