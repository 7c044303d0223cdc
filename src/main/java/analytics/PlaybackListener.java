package analytics;

import com.google.android.exoplayer2.PlaybackException;

/**
 * Receives the player events that app.callbacks dispatches through a ListenerSet. Every method
 * does nothing unless a listener overrides it.
 */
public interface PlaybackListener {
    default void onPlayerError(PlaybackException error) {
    }

    default void onPlayerReleased() {
    }
}
