package dispatch;

import static org.junit.Assert.*;

import android.os.Looper;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventDispatchTest {

    @Test
    public void eachCallbackFiresItsEventsOnTheRegisteredListener() {
        List<String> events = new ArrayList<>();
        ListenerSet<PlayerEventListener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (l, flags) -> { });
        listeners.add(new PlayerEventListener() {
            @Override public void onAudioSinkError() { events.add("sink"); }
            @Override public void onAudioCodecError() { events.add("codec"); }
            @Override public void onAudioEnabled() { events.add("audio on"); }
            @Override public void onVideoDisabled() { events.add("video off"); }
            @Override public void onDecoderEnabled() { events.add("decoder on"); }
            @Override public void onDecoderDisabled() { events.add("decoder off"); }
            @Override public void onDrmKeysRestored() { events.add("keys restored"); }
            @Override public void onInputFormatChanged() { events.add("format"); }
        });

        listeners.sendEvent(1, new ErrorCallback(null, null, 0));
        listeners.sendEvent(1, new ErrorCallback(null, null, 5));
        listeners.sendEvent(2, new AudioLifecycleCallback(0, null, null));
        listeners.sendEvent(2, new VideoLifecycleCallback(0, null, null));
        listeners.sendEvent(3, new DrmKeysCallback(null, 1));
        listeners.sendEvent(4, new FormatChangedCallback(null, null, 0));

        assertEquals(Arrays.asList("sink", "codec", "audio on", "decoder on", "video off", "decoder off",
                "keys restored", "format"), events);
    }

    @Test
    public void decoderAndSessionReportsFireTheirEventsInOrder() {
        List<String> events = new ArrayList<>();
        ListenerSet<PlayerEventListener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (l, flags) -> { });
        listeners.add(new PlayerEventListener() {
            @Override public void onAudioDecoderInitialized() { events.add("audio init"); }
            @Override public void onAudioDecoderCreated() { events.add("audio created"); }
            @Override public void onVideoDecoderInitialized() { events.add("video init"); }
            @Override public void onVideoDecoderCreated() { events.add("video created"); }
            @Override public void onDecoderInitialized() { events.add("decoder init"); }
            @Override public void onPlaybackSuppressionReasonChanged() { events.add("suppression"); }
            @Override public void onDrmSessionAcquired() { events.add("drm acquired"); }
            @Override public void onDrmSessionStateChanged() { events.add("drm state"); }
        });

        listeners.sendEvent(5, new DecoderInitializedCallback(null, "c2.audio", 10, 3, 0));
        listeners.sendEvent(6, new DecoderInitializedCallback(null, "c2.video", 10, 3, 1));
        listeners.sendEvent(7, new StateChangeCallback(null, 0, 1));
        listeners.sendEvent(8, new StateChangeCallback(null, 0, 9));

        assertEquals(Arrays.asList("audio init", "audio created", "decoder init",
                "video init", "video created", "decoder init", "suppression", "drm acquired", "drm state"), events);
    }
}
