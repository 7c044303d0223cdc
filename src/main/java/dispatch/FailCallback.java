/*
 * Sends one of two error notifications to each listener in a ListenerSet, chosen by kind. kind 0
 * calls onVideoCodecError and any other value calls onDrmSessionManagerError. The constructor
 * ignores the event time and exception.
 */
package dispatch;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FailCallback implements ListenerSet.Event {

    public final int kind;

    public FailCallback(AnalyticsListener.EventTime eventContext, Exception _error, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches cast the listener, so every listener in the set must be a
        // PlayerEventListener.
        switch (this.kind) {
            case 0:
                ((PlayerEventListener) obj).onVideoCodecError();
                return;
            default:
                ((PlayerEventListener) obj).onDrmSessionManagerError();
                return;
        }
    }
}
