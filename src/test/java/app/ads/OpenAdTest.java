package app.ads;

import static app.ads.AdTestSupport.idle;
import static app.ads.AdTestSupport.screen;
import static app.ads.AdTestSupport.storeAds;
import static org.junit.Assert.*;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
