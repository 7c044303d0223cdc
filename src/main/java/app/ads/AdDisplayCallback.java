/*
 * Adapts StartApp display events to an AdCallback. The callback completes when the ad is hidden or
 * could not be displayed, and a successful display sets the shown flag in AdPrefs.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class AdDisplayCallback implements AdDisplayListener {
    final AdCallback callback;

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adHidden(Ad ad) {
        this.callback.onComplete();
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adClicked(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adNotDisplayed(Ad ad) {
        this.callback.onComplete();
    }

    AdDisplayCallback(AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adDisplayed(Ad ad) {
        // A display only records the flag; completion waits for adHidden, and clicks do nothing.
        AdPrefs.setShown(true);
    }
}
