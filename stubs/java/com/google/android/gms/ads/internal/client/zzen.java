// Stand-in for the Google Mobile Ads SDK: called members only; it serves no ad
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdFormat;

import java.util.function.BiFunction;

/** The SDK's per-format counter update: one more for the format, starting at 1. */
public class zzen implements BiFunction<AdFormat, Integer, Integer> {
    @Override
    public Integer apply(AdFormat format, Integer count) {
        return count == null ? 1 : count + 1;
    }
}
