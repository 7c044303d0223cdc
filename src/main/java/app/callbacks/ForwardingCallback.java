package app.callbacks;

import analytics.PlaybackListener;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Passes each listener to ExoPlayerImpl.notifyListener together with the player given at
 * construction.
 */
public final class ForwardingCallback implements ExoPlayerImplInternal.PlaybackInfoUpdateListener, ListenerSet.Event {
    public final ExoPlayerImpl owner;

    public ForwardingCallback(ExoPlayerImpl player) {
        this.owner = player;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerImpl.notifyListener(this.owner, (PlaybackListener) obj);
    }
}
