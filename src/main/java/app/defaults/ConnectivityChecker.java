package app.defaults;

import android.os.Handler;

public final class ConnectivityChecker {

    public interface Callback {
        void onResult(long elapsedMillis);
    }

    public static void checkConnectivity(Callback callback) {
        // new Handler() binds to the calling thread's Looper, so call this from a Looper thread;
        // the callback runs there.
        new Thread(new ConnectivityCheckTask(new Handler(), callback, System.currentTimeMillis())).start();
    }
}
