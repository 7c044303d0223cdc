// Stand-in for the argument check of Google's measurement library (play-services-measurement),
// not served under this name: a call to the named method must bring exactly count arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    public static void zzh(String name, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(name + " expects " + count + " arguments, got " + arguments.size());
        }
    }
}
