package app.ads;

import android.view.View;

/** Forwards a click on a native item to AdManager, dispatched by {@code kind}. */
public final class ItemClickListener implements View.OnClickListener {
    public final AdManager manager;
    public final NativeItem item;
    public final int kind;

    public ItemClickListener(AdManager manager, NativeItem item, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 is a click. Every other value, including negatives, is treated as an open.
        switch (kind) {
            case 0 -> AdManager.handleNativeClick(manager, item);
            default -> AdManager.handleNativeOverlayClick(manager, item);
        }
    }
}
