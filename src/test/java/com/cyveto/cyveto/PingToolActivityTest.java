package com.cyveto.cyveto;

import static app.ads.AdTestSupport.idleUntil;
import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PingToolActivityTest {

    @Test
    public void listsTheRepliesOfTheLoopbackHost() throws Exception {
        PingToolActivity activity = Robolectric.buildActivity(PingToolActivity.class).setup().get();
        activity.hostInput.setText("localhost");
        activity.pingButton.performClick();
        assertFalse(activity.pingButton.isEnabled());
        idleUntil(() -> activity.pingButton.isEnabled());
        String[] lines = activity.resultText.getText().toString().split("\n");
        assertEquals("Pinging localhost (127.0.0.1)", lines[0]);
        assertEquals(5, lines.length);
        for (int i = 1; i <= 4; i++) {
            assertTrue(lines[i], lines[i].matches("Reply from 127\\.0\\.0\\.1: seq=" + i + " time=\\d+ ms"));
        }
    }

    @Test
    public void reportsAHostThatDoesNotResolve() throws Exception {
        PingToolActivity activity = Robolectric.buildActivity(PingToolActivity.class).setup().get();
        activity.hostInput.setText("nowhere.test");
        activity.pingButton.performClick();
        idleUntil(() -> activity.pingButton.isEnabled());
        assertTrue(activity.resultText.getText().toString().startsWith("Cannot ping nowhere.test: "));
    }
}
