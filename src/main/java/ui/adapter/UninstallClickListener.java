/*
 * Handles an app row's uninstall button with a confirmation dialog. Confirming builds an
 * ACTION_DELETE intent for "package:" plus the app's package name, records the app in the
 * adapter's uninstalling field and registers the adapter's uninstallReceiver for "uninstall"
 * broadcasts. It then starts the system uninstall for a result, and "No" just dismisses. The
 * recording and registering come before the launch so that the result handling finds them ready.
 */
package ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.safedk.android.utils.Logger;
import com.cyveto.model.AppList;

import text.LogStringHelper;

final class UninstallClickListener implements View.OnClickListener {

    /**
     * Holder and app are fixed when the row is bound; holder.adapter supplies the context and the
     * receiver.
     */
    final AppListAdapter.AppViewHolder holder;
    final AppList app;

    UninstallClickListener(AppListAdapter.AppViewHolder paramAppViewHolder, AppList paramAppList) {
        this.holder = paramAppViewHolder;
        this.app = paramAppList;
    }

    public final void onClick(View paramView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context);
        builder.setTitle("Uninstall");
        // Non-cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        builder.setMessage("Are you sure?");

        builder.setPositiveButton("Uninstall", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                Intent deleteIntent = new Intent(Intent.ACTION_DELETE);
                deleteIntent.setData(Uri.parse(LogStringHelper.builder("package:").append(app.getPackages()).toString()));
                // The adapter's context must be an Activity. Request code 1 comes back to that
                // activity's onActivityResult, which looks up this app through the adapter.
                holder.adapter.uninstalling = app;
                LocalBroadcastManager.getInstance(holder.adapter.context).registerReceiver(holder.adapter.uninstallReceiver,
                        new IntentFilter("uninstall"));
                safeStartActivityForResult((Activity) holder.adapter.context, deleteIntent, 1);
            }

            // Logs the call, then starts the activity unless the intent is null, which
            // deleteIntent never is here.
            public static void safeStartActivityForResult(Activity activity, Intent intent, int i) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
                if (intent == null) {
                    return;
                }
                activity.startActivityForResult(intent, i);
            }
        });
        builder.setNegativeButton("No", new DismissClickListener());
        builder.create().show();
    }
}
