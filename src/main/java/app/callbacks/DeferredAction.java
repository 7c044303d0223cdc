package app.callbacks;

import com.google.android.exoplayer2.PlayerMessage;

/**
 * Runnable that defers one of two calls. kind 0 applies a playback-info update to an ExoPlayerImpl,
 * and any other kind delivers a player message through an ExoPlayerImplInternal.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is target, argument, kind. The casts in run() throw if the objects do not
     * match the kind.
     */
    public DeferredAction(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExoPlayerImpl.applyUpdate((ExoPlayerImpl) this.target, (ExoPlayerImplInternal.PlaybackInfoUpdate) this.argument);
                return;
            default:
                ExoPlayerImplInternal.deliver((ExoPlayerImplInternal) this.target, (PlayerMessage) this.argument);
                return;
        }
    }
}
