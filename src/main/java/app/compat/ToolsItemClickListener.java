/*
 * Click handler for the tool entries of a ToolsActivity: each listener is built with a position
 * index, and a click opens the screen for that position. Indexes 0, 1 and 2 open the cellular data
 * IP, ping and port scanner screens, and every other index, negatives included, opens DNS lookup.
 * Each launch goes through startActivitySafely, which writes a fixed debug log line before
 * starting the activity.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.cyveto.cyveto.CellularDataIPActivity;
import com.cyveto.cyveto.DNSLookupActivity;
import com.cyveto.cyveto.PingToolActivity;
import com.cyveto.cyveto.PortScannerActivity;
import com.cyveto.cyveto.ToolsActivity;

public final class ToolsItemClickListener implements View.OnClickListener {

    public final ToolsActivity activity;
    public final int index;

    public ToolsItemClickListener(ToolsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // The result is discarded; the call throws NullPointerException when activity is
                // null, before an intent is built.
                activity.getClass();
                Intent intent = new Intent(activity, CellularDataIPActivity.class);
                startActivitySafely(activity, intent);
                return;
            }
            case 1: {
                activity.getClass();
                Intent intent = new Intent(activity, PingToolActivity.class);
                startActivitySafely(activity, intent);
                return;
            }
            case 2: {
                activity.getClass();
                Intent intent = new Intent(activity, PortScannerActivity.class);
                startActivitySafely(activity, intent);
                return;
            }
            // Covers index 3 and any other value, for example 7 or -1.
            default: {
                activity.getClass();
                Intent intent = new Intent(activity, DNSLookupActivity.class);
                startActivitySafely(activity, intent);
                return;
            }
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written on every call, even when a null intent is then skipped.
        if (intent == null) {
            return;
        }
        // Started from the given context, which here is always the activity itself, so no new-task
        // flag is needed.
        context.startActivity(intent);
    }
}
