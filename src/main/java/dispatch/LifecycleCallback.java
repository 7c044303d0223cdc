package dispatch;

import decoder.DecoderStats;

import listeners.ListenerGroup;

/**
 * kind 0 fires audio enabled, then decoder enabled. Any other value fires the matching disabled
 * pair in the same order.
 */
public final class LifecycleCallback implements ListenerGroup.Event {

    public final int kind;

    public LifecycleCallback(int kind, PlayerEventListener.EventContext eventContext, DecoderStats _handler) {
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
