// Stand-in for the Google Mobile Ads SDK: called members only; it serves no ad
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
