package dispatch;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * kind 0 fires audio enabled, then decoder enabled. Any other value fires the matching disabled
 * pair in the same order.
 */
public final class AudioLifecycleCallback implements ListenerSet.Event {

    public final int kind;

    public AudioLifecycleCallback(int kind, AnalyticsListener.EventTime eventContext, DecoderCounters _handler) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlayerEventListener listener = (PlayerEventListener) obj;
                listener.onAudioEnabled();
                listener.onDecoderEnabled();
                return;
            default:
                PlayerEventListener otherListener = (PlayerEventListener) obj;
                otherListener.onAudioDisabled();
                otherListener.onDecoderDisabled();
                return;
        }
    }
}
