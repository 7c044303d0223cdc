/*
 * Times one fetch of the connectivity check URL and passes the result to a callback: the elapsed
 * milliseconds on success, or -1 when the fetch produced no text.
 */
package app.defaults;

import android.os.Handler;
import android.text.TextUtils;

/**
 * Fetches ConnectivityChecker.checkUrl on a worker thread and reports the result on the handler's thread.
 */
final class ConnectivityCheckTask implements Runnable {
    final ConnectivityChecker.Callback callback;
    final Handler handler;
    /**
     * This start time is supplied by the caller before the thread starts, so the reported time
     * also includes thread startup and the wait on the handler's queue.
     */
    final long startTimeMillis;
    final String url;

    ConnectivityCheckTask(Handler handler, ConnectivityChecker.Callback callback, long startTimeMillis) {
        // The URL is copied when the task is built, so a later change to checkUrl does not affect
        // a task that already exists.
        this.url = ConnectivityChecker.checkUrl;
        this.handler = handler;
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        final String fetch = UrlFetcher.fetch(this.url);
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                // Null or empty fetch text counts as failure. For example, a start at 1000 with
                // the posted code running at 1350 reports 350.
                if (TextUtils.isEmpty(fetch)) {
                    ConnectivityCheckTask.this.callback.onResult(-1L);
                } else {
                    ConnectivityCheckTask.this.callback.onResult(System.currentTimeMillis() - ConnectivityCheckTask.this.startTimeMillis);
                }
            }
        });
    }
}
