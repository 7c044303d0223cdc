package com.cyveto.model;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GVAds_constantTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedSettingsReadBackThroughGetDataAndFlags() {
        SettingModel model = new Gson().fromJson("{\"data\":{\"start_screen_show\":true,"
                + "\"aa_privacy_policy\":\"http://127.0.0.1/p\","
                + "\"ads_data\":{\"adsTypeBannerServer\":\"custom\",\"openAdsTimer\":500},"
                + "\"tool_wifi_list\":[{\"id\":\"1\",\"tool_name\":\"Speed Checker\",\"is_show\":true}]}}",
                SettingModel.class);
        GVAds_constant.setData(context, model);

        SettingModel stored = GVAds_constant.getData(context);
        assertEquals("http://127.0.0.1/p", stored.getData().getAaPrivacyPolicy());
        assertEquals("Speed Checker", stored.getData().getToolWifiList().get(0).getToolName());
        assertEquals("custom", stored.getData().getAdsData().getAdsTypeBannerServer());
        assertEquals(500, stored.getData().getAdsData().getOpenAdsTimer());
        assertTrue(GVAds_constant.getStartScreenShow(context));
        assertFalse(GVAds_constant.getSuccessBannerNative(context));
    }

    @Test
    public void withNothingStoredEveryFlagIsOff() {
        assertNull(GVAds_constant.getData(context));
        assertFalse(GVAds_constant.getStartScreenShow(context));
    }
}
