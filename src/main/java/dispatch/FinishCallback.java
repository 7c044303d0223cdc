package dispatch;

import callbacks.TrackFormat;

import listeners.ListenerGroup;

/**
 * Keeps none of its constructor arguments and always fires onInputFormatChanged.
 */
public final class FinishCallback implements ListenerGroup.Event {

    public FinishCallback(PlayerEventListener.EventContext eventContext, TrackFormat _info, int _placementId) {
    }

    @Override
    public final void invoke(Object obj) {
        PlayerEventListener listener = (PlayerEventListener) obj;

        listener.onInputFormatChanged();
    }
}
