/*
 * Stands in for the player of the ExoPlayer copy inside AppLovin's SDK (an ad SDK, not rebuilt),
 * named after ExoPlayer's own player class: it keeps the last playback-info update and tells a
 * listener of that update's error.
 */
package app.callbacks;

import analytics.PlaybackListener;

public class ExoPlayerImpl {
    ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfo;

    static void applyUpdate(ExoPlayerImpl player, ExoPlayerImplInternal.PlaybackInfoUpdate update) {
        player.playbackInfo = update;
    }

    static void notifyListener(ExoPlayerImpl player, PlaybackListener listener) {
        if (player.playbackInfo != null && player.playbackInfo.error != null) {
            listener.onPlayerError(player.playbackInfo.error);
        }
    }
}
