package com.cyveto.activity;

import static org.junit.Assert.*;

import com.cyveto.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroScreensTest {

    @Test
    public void theIntroLeadsThroughTheSecondScreenToTheToolsHome() {
        Screens.start(FirstScreenActivity.class).findViewById(R.id.button).performClick();
        assertEquals(Hubs.name(SecondScreenActivity.class), Hubs.started());
        Screens.start(SecondScreenActivity.class).findViewById(R.id.button).performClick();
        assertEquals(Hubs.name(ExampleActivity.class), Hubs.started());
    }
}
