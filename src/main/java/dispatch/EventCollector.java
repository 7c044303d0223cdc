package dispatch;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;

/** Collects the player's events for its listeners. */
public class EventCollector {
    /** Tells a listener that a round of events has gone out from the player. */
    public static void dispatchFinished(EventCollector collector, Player player, EventListener listener, FlagSet flags) {
        listener.onEvents(player, flags);
    }
}
