package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.cyveto.R;
import localserver.SettingsServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void showsThePrivacyPageOfTheSettingsAndBackCloses() throws Exception {
        try (SettingsServer server = new SettingsServer()) {
            Hubs.storeSettings(server);
            PrivacyPolicyActivity privacy = Screens.start(PrivacyPolicyActivity.class);
            WebView page = privacy.findViewById(R.id.webView);
            assertEquals(server.baseUrl() + "/files/privacy.html", shadowOf(page).getLastLoadedUrl());
            assertTrue(page.getSettings().getJavaScriptEnabled());

            privacy.findViewById(R.id.backImage).performClick();
            assertTrue(privacy.isFinishing());
        }
    }
}
