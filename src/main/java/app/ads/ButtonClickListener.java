/*
 * Forwards a click on a native ad's button to one of three AdManager handlers chosen by kind,
 * always passing the same manager and item.
 */
package app.ads;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the call-to-action handler, 1 selects the logo handler, and any other value
     * selects the general action handler.
     */
    public final int kind;
    public final AdManager manager;
    public final NativeItem item;

    public ButtonClickListener(AdManager manager, NativeItem item, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> AdManager.handleNativeCallToActionClick(manager, item);
            case 1 -> AdManager.handleNativeLogoClick(manager, item);
            default -> AdManager.handleNativeAction(manager, item);
        }
    }
}
