package app.callbacks;

import com.google.android.exoplayer2.PlayerMessage;

/**
 * Runnable that defers one of two calls. kind 0 applies an update to a LoadingDialog, and any
 * other kind delivers an AdItem to a BannerAdModel.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is target, argument, kind. The casts in run() throw if the objects do not
     * match the kind.
     */
    public DeferredAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LoadingDialog.applyUpdate((LoadingDialog) this.target, (BannerAdModel.Update) this.argument);
                return;
            default:
                BannerAdModel.deliver((BannerAdModel) this.target, (PlayerMessage) this.argument);
                return;
        }
    }
}
