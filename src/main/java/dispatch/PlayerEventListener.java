package dispatch;

/**
 * Receives the player's analytics events that the callbacks in this package dispatch through a
 * ListenerSet. Every method does nothing unless a listener overrides it.
 */
public interface PlayerEventListener {
    default void onAudioSinkError() {
    }

    default void onAudioCodecError() {
    }

    default void onVideoCodecError() {
    }

    default void onDrmSessionManagerError() {
    }

    default void onInputFormatChanged() {
    }

    default void onAudioEnabled() {
    }

    default void onAudioDisabled() {
    }

    default void onVideoEnabled() {
    }

    default void onVideoDisabled() {
    }

    default void onDecoderEnabled() {
    }

    default void onDecoderDisabled() {
    }

    default void onDrmKeysLoaded() {
    }

    default void onDrmKeysRestored() {
    }

    default void onDrmKeysRemoved() {
    }

    default void onAudioDecoderInitialized() {
    }

    default void onAudioDecoderCreated() {
    }

    default void onVideoDecoderInitialized() {
    }

    default void onVideoDecoderCreated() {
    }

    default void onDecoderInitialized() {
    }

    default void onRepeatModeChanged() {
    }

    default void onPlaybackSuppressionReasonChanged() {
    }

    default void onAudioSessionIdChanged() {
    }

    default void onDrmSessionAcquired() {
    }

    default void onDrmSessionStateChanged() {
    }
}
