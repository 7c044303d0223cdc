package app.ads;

import android.view.View;

/** Forwards a click to one of AdManager's redirect handlers, dispatched by {@code kind}. */
public final class ControlClickListener implements View.OnClickListener {
    public final AdManager manager;
    public final int kind;

    public ControlClickListener(AdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 maps to the second redirect handler and kind 1 to the first, so the numbering
        // does not follow the handler names.
        switch (kind) {
            case 0 -> AdManager.openRedirectUrlFromRating(manager);
            case 1 -> AdManager.openRedirectUrl(manager);
            default -> AdManager.openRedirectUrlFromBanner(manager);
        }
    }
}
