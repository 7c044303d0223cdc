// Stand-in for an internal logger of Google's measurement library (play-services-measurement),
// not served under this name: zzay() and zzj() pick the log channel and level, zza logs the text.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzgk {
    public zzgk zzay() {
        return this;
    }

    public zzgk zzj() {
        return this;
    }

    public void zza(String message) {
        Log.d("FA", message);
    }
}
