package app.defaults;

import android.os.Handler;

public final class ConnectivityChecker {
    /** The page whose fetch time is measured; a setting, so that tests can point it at this machine. */
    public static String checkUrl = "https://www.google.com/";

    public interface Callback {
        void onResult(long elapsedMillis);
    }

    public static void checkConnectivity(Callback callback) {
        // new Handler() binds to the calling thread's Looper, so call this from a Looper thread;
        // the callback runs there.
        new Thread(new ConnectivityCheckTask(new Handler(), callback, System.currentTimeMillis())).start();
    }
}
