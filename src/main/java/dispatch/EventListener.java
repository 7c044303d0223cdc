package dispatch;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;

/**
 * Receives the player events that androidx.privacysandbox's callback class dispatches through a
 * ListenerSet. Every method does nothing unless a listener overrides it.
 */
public interface EventListener {
    default void onStarted() {
    }

    default void onCapacityChanged() {
    }

    default void onCapacityReported() {
    }

    default void onStopped() {
    }

    default void onPaused() {
    }

    default void onResumed() {
    }

    default void onEnded() {
    }

    default void onReleased() {
    }

    /** Once a round of events has gone out: the player and the flags of the events in it. */
    default void onEvents(Player player, FlagSet events) {
    }
}
