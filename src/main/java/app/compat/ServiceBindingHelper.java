/*
 * Forwards to the Context.bindService overload that takes an executor, so connection callbacks run
 * on that executor. The platform call takes the connection last, and its boolean bind result is
 * returned unchanged.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBindingHelper {

    public static boolean bindServiceCompat(
            Context context,
            Intent intent,
            ServiceConnection conn,
            int flags,
            Executor executor) {
        return context.bindService(intent, flags, executor, conn);
    }
}
