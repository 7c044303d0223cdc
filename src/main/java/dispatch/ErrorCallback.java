/*
 * Sends one of two audio error notifications to each listener in a ListenerSet, chosen by kind.
 * kind 0 calls onAudioSinkError and any other value calls onAudioCodecError. The event time and
 * exception are not kept.
 */
package dispatch;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ErrorCallback implements ListenerSet.Event {

    public final int kind;

    public ErrorCallback(AnalyticsListener.EventTime eventContext, Exception _error, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Any listener object that is not a PlayerEventListener makes the cast throw.
        switch (this.kind) {
            case 0:
                ((PlayerEventListener) obj).onAudioSinkError();
                return;
            default:
                ((PlayerEventListener) obj).onAudioCodecError();
                return;
        }
    }
}
