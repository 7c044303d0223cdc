package app.callbacks;

import android.os.Bundle;

import analytics.PlaybackListener;

import events.ListenerSet;

/**
 * One class serves several callback interfaces. kind picks the branch, and each method uses only
 * its own set of kind values.
 */
public final class DispatchingHandler implements ListenerSet.Event, BundleState.Creator {
    public final int kind;

    public DispatchingHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        // kind 0 reports a player error with code 1003. Every other kind reports that the player
        // was released.
        switch (this.kind) {
            case 0:
                ((PlaybackListener) obj).onPlayerError(PlaybackError.create(new NativeAdModel(1), 1003));
                return;
            default:
                ((PlaybackListener) obj).onPlayerReleased();
                return;
        }
    }

    @Override
    public final BundleState fromBundle(Bundle bundle) {
        // Any kind not listed, such as 0 to 2, 7, 8, or above 11, falls through to TrackGroupInfo.
        switch (this.kind) {
            case 3:
                return NativeType.fromBundle(bundle);
            case 4:
                return MediaEntry.fromBundle(bundle);
            case 5:
                return MediaEntry.Range.fromBundle(bundle);
            case 6:
                return MediaDetails.fromBundle(bundle);
            case 9:
                return PlaybackSettings.fromBundle(bundle);
            case 10:
                return PlayerState.fromBundle(bundle);
            case 11:
                return Timeline.Period.fromBundle(bundle);
            default:
                return TrackGroupInfo.fromBundle(bundle);
        }
    }
}
