package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyveto.R;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.cyveto.WifiMainActivity;
import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {

    @Before
    public void noToolUsedYet() {
        DrawerActivity.defaultTitle = "";
    }

    @Test
    public void theIntroGivesWayToTheCardsAndEachCardOpensItsTool() {
        SuccessActivity success = Screens.start(SuccessActivity.class);
        assertEquals(View.GONE, success.findViewById(R.id.contentScroll).getVisibility());
        Screens.idle(1100);
        assertEquals(View.VISIBLE, success.findViewById(R.id.contentScroll).getVisibility());
        assertEquals(View.GONE, success.findViewById(R.id.messageText).getVisibility());

        int[] cards = {R.id.messageCard, R.id.locationCard, R.id.userCard, R.id.emailCard, R.id.webCard,
                R.id.contactCard, R.id.notesCard};
        Class<?>[] tools = {WifiManagerMainActivity.class, WifiMainActivity.class, AppMangerActivity.class,
                SpeedCheckerActivity.class, MainJunkActivity.class, DuplicateFilesActivity.class, BatteryMainActivity.class};
        for (int i = 0; i < cards.length; i++) {
            if (i > 0) {
                success = Screens.start(SuccessActivity.class);
            }
            success.findViewById(cards[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
            assertTrue(success.isFinishing());
        }

        success = Screens.start(SuccessActivity.class);
        success.findViewById(R.id.websiteCard).performClick();
        Intent store = shadowOf(success).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("?id=com.cyveto"));
    }

    @Test
    public void theCardOfTheToolJustUsedIsHidden() {
        Screens.start(SuccessActivity.class).findViewById(R.id.emailCard).performClick();
        SuccessActivity next = Screens.start(SuccessActivity.class);
        assertEquals(View.GONE, next.findViewById(R.id.emailCard).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.webCard).getVisibility());
    }
}
