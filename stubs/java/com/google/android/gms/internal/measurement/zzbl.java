// Stand-in for a method-name enum of Google's measurement library (play-services-measurement),
// not served under this name; OnvifHelpers only reads a constant's name().
package com.google.android.gms.internal.measurement;

public enum zzbl {
    ;
}
