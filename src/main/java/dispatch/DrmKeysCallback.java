package dispatch;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * kind picks the DRM key callback: 0 is loaded, 1 is restored, any other value is removed. Only
 * kind is stored.
 */
public final class DrmKeysCallback implements ListenerSet.Event {

    public final int kind;

    public DrmKeysCallback(AnalyticsListener.EventTime eventContext, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerEventListener) obj).onDrmKeysLoaded();
                return;
            case 1:
                ((PlayerEventListener) obj).onDrmKeysRestored();
                return;
            default:
                ((PlayerEventListener) obj).onDrmKeysRemoved();
                return;
        }
    }
}
