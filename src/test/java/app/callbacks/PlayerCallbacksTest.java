package app.callbacks;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Looper;

import analytics.PlaybackListener;

import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerCallbacksTest {

    private final List<Object> events = new ArrayList<>();

    private ListenerSet<PlaybackListener> listeners() {
        ListenerSet<PlaybackListener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (l, flags) -> { });
        listeners.add(new PlaybackListener() {
            @Override public void onPlayerError(PlaybackException error) { events.add(error); }
            @Override public void onPlayerReleased() { events.add("released"); }
        });
        return listeners;
    }

    @Test
    public void releaseTimeoutReportsAnErrorThenRelease() {
        ListenerSet<PlaybackListener> listeners = listeners();
        listeners.sendEvent(10, new DispatchingHandler(0));
        listeners.sendEvent(10, new DispatchingHandler(1));

        PlaybackException error = (PlaybackException) events.get(0);
        assertEquals(1003, error.errorCode);
        assertTrue(error.getCause() instanceof ExoTimeoutException);
        assertEquals("released", events.get(1));
    }

    @Test
    public void creatorsRebuildTheirBundledValues() {
        PlaybackParameters parameters = new PlaybackParameters(1.5f, 0.8f);
        assertEquals(parameters, new DispatchingHandler(9).fromBundle(parameters.toBundle()));

        Timeline.Period period = new Timeline.Period().set("id", "uid", 2, 5000, 100);
        Bundle bundle = period.toBundle();
        Timeline.Period back = (Timeline.Period) new DispatchingHandler(11).fromBundle(bundle);
        assertEquals(2, back.windowIndex);
        assertEquals(5000, back.durationUs);
    }

    @Test
    public void playbackInfoUpdateReachesListenersThroughThePlayer() {
        ExoPlayerImpl player = new ExoPlayerImpl();
        PlaybackException error = new PlaybackException("stalled", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        new DeferredAction(player, new ExoPlayerImplInternal.PlaybackInfoUpdate(error), 0).run();

        listeners().sendEvent(10, new ForwardingCallback(player));

        assertSame(error, events.get(0));
    }

    @Test
    public void deferredMessageReachesItsTargetOnce() {
        PlayerMessage message = new PlayerMessage(m -> { }, (type, payload) -> events.add(type + ":" + payload),
                Timeline.EMPTY, 0, Clock.DEFAULT, Looper.getMainLooper()).setType(7).setPayload("seek");
        message.send();
        new DeferredAction(new ExoPlayerImplInternal(), message, 1).run();

        assertEquals(List.of("7:seek"), events);
    }
}
