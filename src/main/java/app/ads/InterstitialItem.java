package app.ads;

/** One house interstitial of the settings' "localInterstitial" list. */
public class InterstitialItem extends NativeItem {
}
