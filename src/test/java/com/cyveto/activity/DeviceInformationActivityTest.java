package com.cyveto.activity;

import static org.junit.Assert.*;

import android.os.Build;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInformationActivityTest {

    @Test
    @Config(qualifiers = "en-rGB")
    public void showsTheDevicesFields() {
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setVersionRelease("15");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        DeviceInformationActivity activity = Screens.start(DeviceInformationActivity.class);
        assertEquals("Pixel 9", activity.modelText.getText().toString());
        assertEquals("Google", activity.manufacturerText.getText().toString());
        assertEquals(Build.DISPLAY, activity.displayText.getText().toString());
        assertEquals("a1b2c3d4", activity.androidIdText.getText().toString());
        // the tests run at SDK 35
        assertEquals("VANILLA_ICE_CREAM", activity.codenameText.getText().toString());
        assertEquals("15", activity.releaseText.getText().toString());
        assertEquals("United Kingdom", activity.countryText.getText().toString());
    }
}
