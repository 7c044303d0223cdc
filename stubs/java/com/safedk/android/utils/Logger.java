// Stand-in for SafeDK's logger (com.safedk.android.utils.Logger), which AppLovin's build plugin
// injects: it only writes the line to the debug log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
