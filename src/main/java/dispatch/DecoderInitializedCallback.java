package dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * As a listener event, kind 0 reports audio decoder setup and any other value video. Both end with
 * onDecoderInitialized. As the other interface, target must be an s0_2.a_2 or the cast in a()
 * fails.
 */
public final class DecoderInitializedCallback implements ListenerSet.Event, gc.a_2 {

    public final int kind;

    public final Object target;

    public final String tag;

    public final long startTime;

    public final long endTime;

    public DecoderInitializedCallback(Object target, String tag, long startTime, long endTime, int kind) {
        this.kind = kind;
        this.target = target;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlayerEventListener listener = (PlayerEventListener) obj;
                listener.onAudioDecoderInitialized();
                listener.onAudioDecoderCreated();
                listener.onDecoderInitialized();
                return;
            default:
                PlayerEventListener otherListener = (PlayerEventListener) obj;
                otherListener.onVideoDecoderInitialized();
                otherListener.onVideoDecoderCreated();
                otherListener.onDecoderInitialized();
                return;
        }
    }

    @Override
    public final void a(Object obj) {
        r0_2.D((s0_2.a_2) this.target, this.tag, this.startTime, this.endTime, (s0_2) obj);
    }
}
