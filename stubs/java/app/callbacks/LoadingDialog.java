/*
 * Stands in for the player of the ExoPlayer copy inside AppLovin's SDK (an ad SDK, not rebuilt)
 * under the shrunk name app/callbacks uses: it keeps the last playback-info update and tells a
 * listener of that update's error.
 */
package app.callbacks;

import analytics.PlaybackListener;

public class LoadingDialog {
    BannerAdModel.Update playbackInfo;

    static void applyUpdate(LoadingDialog player, BannerAdModel.Update update) {
        player.playbackInfo = update;
    }

    static void notifyListener(LoadingDialog player, PlaybackListener listener) {
        if (player.playbackInfo != null && player.playbackInfo.error != null) {
            listener.onPlayerError(player.playbackInfo.error);
        }
    }
}
