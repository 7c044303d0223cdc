/*
 * Turns a view click into a call to one of three static AdManager handlers chosen by kind, passing
 * the manager and the payload cast to the item type that handler takes.
 */
package app.ads;

import android.view.View;

/**
 * Forwards a click to an AdManager handler, dispatched by {@code kind}:
 *   0 = handleOpenClick(item), 1 = handleInterstitialClick(item),
 *   other = handleBannerClick(item).
 */
public final class AdClickListener implements View.OnClickListener {
    public final AdManager manager;
    public final Object payload;
    /**
     * Any value other than 0 or 1 selects the banner handler, so payload must then be a
     * BannerItem.
     */
    public final int kind;

    public AdClickListener(AdManager manager, Object payload, int kind) {
        this.manager = manager;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> AdManager.handleOpenAdClick(manager, (OpenItem) payload);
            case 1 -> AdManager.handleInterstitialClick(manager, (InterstitialItem) payload);
            default -> AdManager.handleBannerClick(manager, (BannerItem) payload);
        }
    }
}
