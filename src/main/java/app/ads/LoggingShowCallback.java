/*
 * A show listener that only logs a line when the show flow ends.
 */
package app.ads;

import android.util.Log;

public final class LoggingShowCallback implements OnAdShownListener {

    LoggingShowCallback() {}

    @Override
    public final void onAdShown() {
        Log.e("OPEN ADS", "ADMOB 1 Ad shown completely!");
    }
}
