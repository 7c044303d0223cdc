package app.ads;

/**
 * Consent is settled and the Mobile Ads SDK is initialised.
 */
public interface ConsentCallback {
    void onConsent();
}
