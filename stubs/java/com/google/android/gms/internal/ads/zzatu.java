// Stand-in for the Google Mobile Ads SDK: called members only; it serves no ad
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

/** The SDK's receiver of an app's APK checksums; the stand-in ignores them. */
public class zzatu implements PackageManager.OnChecksumsReadyListener {
    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
    }
}
