/*
 * Shows one row per AppList entry with its icon and name, plus an uninstall button unless
 * deviceType is "deviceAppp". Tapping the button hands the row's app to UninstallClickListener. On
 * confirmation, that listener stores the app in uninstalling and registers uninstallReceiver
 * before it starts the uninstall. When a local "uninstall" broadcast with the extra "yes" arrives,
 * the receiver calls removeUninstalledItem, which looks up uninstalling in the list and removes
 * that row, so uninstalling must be set before the broadcast is sent.
 */
package ui.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;
import com.cyveto.activity.AppMangerActivity;
import com.cyveto.model.AppList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Lists apps with an uninstall button per row; after an uninstall the uninstalled app's row is
 * dropped.
 */
public final class AppListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so removing a row also removes the entry from the caller's
     * list.
     */
    private ArrayList<AppList> apps;
    Context context;
    String deviceType;
    /**
     * Weak handle to the same activity, read by the receiver and the toast; get() returns null
     * once the activity has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * The app whose uninstall was last confirmed, set by UninstallClickListener.
     */
    public AppList uninstalling;

    public AppListAdapter(AppMangerActivity context, ArrayList<AppList> apps, String deviceType) {
        this.context = context;
        this.deviceType = deviceType;
        this.apps = apps;
        contextRef = new WeakReference<>(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_list_item, parent, false);

        AppViewHolder appViewHolder = new AppViewHolder(v1);
        return appViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        AppList app = apps.get(position);

        appViewHolder.icon.setImageDrawable(app.getIcon());

        appViewHolder.name.setText(app.getName());

        // Cleared and hidden on every bind so a recycled row never shows leftover subtitle text.
        appViewHolder.subtitle.setText("");
        appViewHolder.subtitle.setVisibility(TextView.GONE);

        // The match is exact and case-sensitive; any other value shows the button.
        if (appViewHolder.adapter.deviceType.equals("deviceAppp")) {
            appViewHolder.deleteButton.setVisibility(TextView.GONE);
        } else {
            appViewHolder.deleteButton.setVisibility(TextView.VISIBLE);
        }

        // The listener captures this bind's app; rows after a removed one are rebound by
        // removeUninstalledItem, so their listeners are replaced with the shifted apps.
        appViewHolder.deleteButton.setOnClickListener(new UninstallClickListener(appViewHolder, app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    // Listens for local "uninstall" broadcasts once an uninstall is confirmed (registered by
    // UninstallClickListener). The receiver unregisters itself on the first one it gets.
    BroadcastReceiver uninstallReceiver = new BroadcastReceiver() {
        public final void onReceive(Context paramContext, Intent paramIntent) {
            // Unregistering first means later broadcasts are ignored until the next confirmed
            // uninstall registers the receiver again.
            LocalBroadcastManager.getInstance(contextRef.get()).unregisterReceiver(AppListAdapter.this.uninstallReceiver);
            String responce = paramIntent.getStringExtra("uninstall");
            if (responce.equals("yes")) {
                AppListAdapter.this.removeUninstalledItem();
            }
        }
    };

    /**
     * Drops the uninstalled app's row, notifies the shift, then shows a toast. An adapter whose
     * list no longer holds that app (one made for an earlier tab) changes nothing.
     */
    void removeUninstalledItem() {
        try {
            // indexOf returns -1 when the app is not in this list, and remove(-1) then throws the
            // IndexOutOfBoundsException caught below.
            int index = apps.indexOf(uninstalling);
            Log.d("un", String.valueOf(index));
            apps.remove(index);
            notifyItemRemoved(index);
            // Rebinds the rows that moved up; e.g. removing index 2 from 5 rows leaves 4, so
            // positions 2 and 3 are refreshed.
            notifyItemRangeChanged(index, apps.size() - index);
            Toast.makeText(contextRef.get(), contextRef.get().getString(R.string.app_uninstalled), Toast.LENGTH_SHORT).show();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    final class AppViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets UninstallClickListener reach the adapter's context, receiver and uninstalling field
         * from a holder.
         */
        final AppListAdapter adapter = AppListAdapter.this;
        ImageView icon;
        TextView name;
        TextView subtitle;
        TextView deleteButton;

        AppViewHolder(View v) {
            super(v);

            icon = (ImageView) v.findViewById(R.id.imgItemIcon);
            name = (TextView) v.findViewById(R.id.tvItemTitle);
            subtitle = (TextView) v.findViewById(R.id.tvAppVersion);
            deleteButton = (TextView) v.findViewById(R.id.tvDelete);
        }
    }
}
