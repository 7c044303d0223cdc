package util;

import static app.ads.AdTestSupport.idle;
import static app.ads.AdTestSupport.screen;
import static app.ads.AdTestSupport.storeAds;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyveto.R;
import com.cyveto.activity.SpeedTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityStarterTest {

    private static Intent next(AppCompatActivity activity) {
        return new Intent(activity, SpeedTestActivity.class);
    }

    @Test
    public void startMovesOnWhenNoInterstitialComes() {
        storeAds("{\"adsTypeInterstitialServer\":\"google\",\"interstitialClick\":0}");
        AppCompatActivity activity = screen();

        ActivityStarter.start(activity, next(activity));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idle(100);
        assertEquals(SpeedTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startWaitsForTheHouseInterstitialToBeClosed() {
        storeAds("{\"adsTypeInterstitialServer\":\"custom\",\"interstitialClick\":0,"
                + "\"localInterstitial\":[{\"title\":\"Cleaner Pro\",\"clickUrl\":\"http://127.0.0.1/promo\"}]}");
        AppCompatActivity activity = screen();

        ActivityStarter.startWithAd(activity, next(activity));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        View close = ad.findViewById(R.id.close_button);
        assertEquals(View.GONE, close.getVisibility());
        idle(2600);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        close.performClick();
        assertFalse(ad.isShowing());
        assertEquals(SpeedTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startIsImmediateWithTypeNoneOrBelowTheClickInterval() {
        storeAds("{\"adsTypeInterstitialServer\":\"none\",\"interstitialClick\":0}");
        AppCompatActivity activity = screen();
        ActivityStarter.launch(activity, next(activity));
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        storeAds("{\"adsTypeInterstitialServer\":\"custom\",\"interstitialClick\":1000}");
        ActivityStarter.startScreen(activity, next(activity));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startAndBackMoveOnWhenTheInterstitialCannotBeRouted() {
        // a random slot whose list names no network
        storeAds("{\"adsTypeInterstitialServer\":\"random\",\"randomAdType\":\",\",\"interstitialClick\":0,\"isBackInterstitialShow\":true}");
        AppCompatActivity activity = screen();
        ActivityStarter.start(activity, next(activity));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        ActivityStarter.onBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheBackInterstitialOnlyWhenTheSettingsAskForIt() {
        storeAds("{\"adsTypeInterstitialServer\":\"custom\",\"interstitialClick\":0,\"isBackInterstitialShow\":false}");
        AppCompatActivity first = screen();
        ActivityStarter.onBack(first);
        assertTrue(first.isFinishing());

        storeAds("{\"adsTypeInterstitialServer\":\"facebook\",\"interstitialClick\":0,\"isBackInterstitialShow\":true}");
        AppCompatActivity second = screen();
        ActivityStarter.finishWithAd(second);
        assertFalse(second.isFinishing());
        idle(100);
        assertTrue(second.isFinishing());
    }
}
