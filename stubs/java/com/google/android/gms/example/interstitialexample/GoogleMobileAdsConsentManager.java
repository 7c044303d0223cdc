// Stand-in for the consent helper from Google's Mobile Ads sample (it wraps the User Messaging
// Platform): no consent form is needed here and ads may always be requested.
package com.google.android.gms.example.interstitialexample;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.FormError;

public final class GoogleMobileAdsConsentManager {
    public static final Companion Companion = new Companion();
    private static GoogleMobileAdsConsentManager instance;

    public boolean isPrivacyOptionsRequired() {
        return false;
    }

    public boolean getCanRequestAds() {
        return true;
    }

    /** Consent is gathered at once, with no form and no error. */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete(null);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    public static final class Companion {
        public GoogleMobileAdsConsentManager getInstance(Context context) {
            if (instance == null) {
                instance = new GoogleMobileAdsConsentManager();
            }
            return instance;
        }
    }
}
