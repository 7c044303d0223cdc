package dispatch;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Keeps none of its constructor arguments and always fires onInputFormatChanged.
 */
public final class FormatChangedCallback implements ListenerSet.Event {

    public FormatChangedCallback(AnalyticsListener.EventTime eventContext, Format _info, int _placementId) {
    }

    @Override
    public final void invoke(Object obj) {
        PlayerEventListener listener = (PlayerEventListener) obj;

        listener.onInputFormatChanged();
    }
}
