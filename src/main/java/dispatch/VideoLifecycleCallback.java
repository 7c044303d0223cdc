package dispatch;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * kind 0 fires the disabled pair, video first, then decoder. Any other value fires the enabled
 * pair. This is the reverse of AudioLifecycleCallback's kind mapping.
 */
public final class VideoLifecycleCallback implements ListenerSet.Event {

    public final int kind;

    public VideoLifecycleCallback(int kind, AnalyticsListener.EventTime eventContext, DecoderCounters _handler) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlayerEventListener listener = (PlayerEventListener) obj;
                listener.onVideoDisabled();
                listener.onDecoderDisabled();
                return;
            default:
                PlayerEventListener otherListener = (PlayerEventListener) obj;
                otherListener.onVideoEnabled();
                otherListener.onDecoderEnabled();
                return;
        }
    }
}
