/*
 * Stands in for the playback thread's side of the ExoPlayer copy inside AppLovin's SDK (an ad SDK,
 * not rebuilt), named after ExoPlayer's own class: its playback-info update, the listener
 * type for those updates, and the delivery of a player message to its target.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlayerMessage;

public class ExoPlayerImplInternal {
    public static final class PlaybackInfoUpdate {
        public final PlaybackException error;

        public PlaybackInfoUpdate(PlaybackException error) {
            this.error = error;
        }
    }

    /** Told of playback-info updates. */
    public interface PlaybackInfoUpdateListener {
    }

    static void deliver(ExoPlayerImplInternal internal, PlayerMessage message) {
        try {
            message.getTarget().handleMessage(message.getType(), message.getPayload());
        } catch (ExoPlaybackException | RuntimeException e) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
        } finally {
            message.markAsProcessed(true);
        }
    }
}
