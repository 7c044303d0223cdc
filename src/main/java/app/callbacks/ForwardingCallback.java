package app.callbacks;

import analytics.PlaybackListener;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Passes each listener to LoadingDialog.notifyListener together with the dialog given at
 * construction.
 */
public final class ForwardingCallback implements BannerAdModel.Callback, ListenerSet.Event {
    public final LoadingDialog owner;

    public ForwardingCallback(LoadingDialog loadingDialog) {
        this.owner = loadingDialog;
    }

    @Override
    public final void invoke(Object obj) {
        LoadingDialog.notifyListener(this.owner, (PlaybackListener) obj);
    }
}
