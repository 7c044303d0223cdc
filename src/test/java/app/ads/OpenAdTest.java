package app.ads;

import static app.ads.AdTestSupport.idle;
import static app.ads.AdTestSupport.screen;
import static app.ads.AdTestSupport.storeAds;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyveto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class OpenAdTest {

    @Test
    public void timerEndsTheOpenAdStepOnceWhenNothingLoads() {
        storeAds("{\"adsTypeOpenServer\":\"google\",\"googleAppOpenId\":\"\",\"openAdsTimer\":3000}");
        AppCompatActivity activity = screen();
        AtomicInteger closed = new AtomicInteger();

        new AdManager(activity).showOpenAd(activity, closed::incrementAndGet);
        idle(2500);
        assertEquals(0, closed.get());
        idle(1000);
        assertEquals(1, closed.get());
        idle(5000);
        assertEquals(1, closed.get());
    }

    @Test
    public void noFillEndsTheOpenAdStepAtOnceAndTheTimerStaysQuiet() {
        storeAds("{\"adsTypeOpenServer\":\"google\",\"googleAppOpenId\":\"unit\",\"openAdsTimer\":3000}");
        AppCompatActivity activity = screen();
        AtomicInteger closed = new AtomicInteger();

        new AdManager(activity).showOpenAd(activity, closed::incrementAndGet);
        idle(100);
        assertEquals(1, closed.get());
        idle(5000);
        assertEquals(1, closed.get());
    }

    @Test
    public void anAppStartThatRequestsNothingLeavesTheNextStartFreeToLoad() {
        storeAds("{\"adsTypeOpenServer\":\"google\",\"googleAppOpenId\":\"your_app_open_id\"}");
        AppCompatActivity activity = screen();
        AdManager ads = new AdManager(activity);
        ads.initOpenAds(activity);
        ads.setCurrentActivity(activity);
        ads.onAppStart();

        storeAds("{\"adsTypeOpenServer\":\"google\",\"googleAppOpenId\":\"unit\"}");
        ads.onAppStart();
        idle(100);
        assertTrue(ShadowLog.getLogsForTag("OPEN ADS").stream().anyMatch(log -> log.msg.startsWith("ADMOB onAdFailedToLoad")));
    }

    @Test
    public void houseOpenAdShowsTheSettingsItemUntilItsCloseButton() {
        storeAds("{\"adsTypeOpenServer\":\"custom\",\"openAdsTimer\":1000,\"localOpen\":[{\"title\":\"Cleaner Pro\","
                + "\"actionText\":\"Install\",\"clickUrl\":\"http://127.0.0.1/open\"}]}");
        AppCompatActivity activity = screen();
        AtomicInteger closed = new AtomicInteger();

        new AdManager(activity).showOpenAd(activity, closed::incrementAndGet);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("Cleaner Pro", ((TextView) ad.findViewById(R.id.title)).getText().toString());
        ad.findViewById(R.id.action_button).performClick();
        assertEquals("http://127.0.0.1/open", shadowOf(activity).getNextStartedActivity().getDataString());
        idle(3000);
        assertEquals(0, closed.get());

        ad.findViewById(R.id.close_button).performClick();
        assertFalse(ad.isShowing());
        assertEquals(1, closed.get());
    }

    @Test
    public void consentStepEndsOnceTheAdsSdkIsStarted() {
        storeAds("{\"isConsentMsgShow\":true}");
        AppCompatActivity activity = screen();
        AtomicInteger consented = new AtomicInteger();

        new AdManager(activity).initConsent(activity, consented::incrementAndGet);
        idle(100);
        assertEquals(1, consented.get());
    }
}
