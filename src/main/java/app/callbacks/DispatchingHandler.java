/*
 * Serves two callback roles chosen by an int fixed at construction. As a ListenerSet event it
 * reports either a timeout error or a release to each PlaybackListener. As a Bundleable creator it
 * rebuilds one of several player data types from a Bundle.
 */
package app.callbacks;

import android.os.Bundle;

import analytics.PlaybackListener;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DispatchingHandler implements ListenerSet.Event, Bundleable.Creator {
    public final int kind;

    public DispatchingHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 wraps a new ExoTimeoutException in an unexpected-type ExoPlaybackException
            // with error code 1003. Because invoke runs once per listener, each listener gets its
            // own exception object.
            case 0:
                ((PlaybackListener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
                return;
            // Every nonzero kind reports a release, including the kinds that only make sense for
            // fromBundle.
            default:
                ((PlaybackListener) obj).onPlayerReleased();
                return;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Any kind not listed, such as 0 to 2, 7, 8, or above 11, falls through to Tracks.Group.
        switch (this.kind) {
            // Each case delegates to that type's own CREATOR, so the Bundle must have been written
            // by the matching type's toBundle.
            case 3:
                return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
            case 4:
                return MediaItem.CREATOR.fromBundle(bundle);
            case 5:
                return MediaItem.ClippingProperties.CREATOR.fromBundle(bundle);
            case 6:
                return MediaMetadata.CREATOR.fromBundle(bundle);
            case 9:
                return PlaybackParameters.CREATOR.fromBundle(bundle);
            case 10:
                return Player.PositionInfo.CREATOR.fromBundle(bundle);
            case 11:
                return Timeline.Period.CREATOR.fromBundle(bundle);
            default:
                return Tracks.Group.CREATOR.fromBundle(bundle);
        }
    }
}
