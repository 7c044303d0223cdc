/*
 * Lists installed apps with a label, icon and checkbox, and every app starts selected. A checkbox
 * tap goes through AppSelectClickListener to toggleSelection, which flips the app's membership in
 * selectedApps and then calls the listener. The listener is the context passed in, and the
 * constructor throws if that context does not implement AppSelectionListener. getSelectedApps
 * hands out the live list, so later toggles show up in it.
 */
package ui.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.List;

public final class AppSelectAdapter extends RecyclerView.Adapter {

    /**
     * Implemented by the hosting context and called after every toggle with no arguments, so it
     * must read getSelectedApps itself.
     */
    public interface AppSelectionListener {
        void onSelectionChanged();
    }

    private List<ApplicationInfo> apps;
    /**
     * Starts as a copy of every app passed in; membership is tested with contains and remove,
     * which use equals on ApplicationInfo.
     */
    private ArrayList selectedApps = new ArrayList<>();
    PackageManager packageManager;
    private AppSelectionListener listener;


    public AppSelectAdapter(Context paramContext, List<ApplicationInfo> paramList) {
        this.apps = paramList;
        this.selectedApps.addAll(paramList);
        this.packageManager = paramContext.getPackageManager();

        if (paramContext instanceof AppSelectionListener) {
            this.listener = (AppSelectionListener) paramContext;
            return;
        }
        throw new RuntimeException(paramContext.toString() + " must implement OnAppSelectedListener");
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
        AppSelectViewHolder appSelectViewHolder = (AppSelectViewHolder) paramViewHolder;
        // Reads the holder's current adapter position rather than the bind argument.
        ApplicationInfo applicationInfo = apps.get(paramViewHolder.getAdapterPosition());
        appSelectViewHolder.nameView.setText(this.packageManager.getApplicationLabel(applicationInfo));
        appSelectViewHolder.iconView.setImageDrawable(this.packageManager.getApplicationIcon(applicationInfo));
        // Both states are set explicitly because a recycled holder may still show the previous
        // row's check.
        if (this.selectedApps.contains(applicationInfo)) {
            appSelectViewHolder.checkBox.setChecked(true);
        } else {
            appSelectViewHolder.checkBox.setChecked(false);
        }
        appSelectViewHolder.checkBox.setOnClickListener(new AppSelectClickListener(this, applicationInfo));
    }

    /**
     * Returns the live list, not a copy, so toggles made after the call change it.
     */
    public final ArrayList getSelectedApps() {
        return this.selectedApps;
    }

    public final int getItemCount() {
        return this.apps.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        return new AppSelectViewHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.app_select_item, paramViewGroup, false));
    }

    public final void toggleSelection(ApplicationInfo applicationInfo) {
        if (this.selectedApps.contains(applicationInfo)) {
            this.selectedApps.remove(applicationInfo);
        } else {
            this.selectedApps.add(applicationInfo);
        }
        AppSelectionListener appSelectionListener = this.listener;
        // Always non-null once construction succeeds, since the constructor throws otherwise.
        if (appSelectionListener != null) {
            appSelectionListener.onSelectionChanged();
        }
    }

    public final class AppSelectViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private AppCompatImageView iconView;
        private MaterialCheckBox checkBox;


        AppSelectViewHolder(View paramView) {
            super(paramView);
            this.nameView = paramView.findViewById(R.id.item_name);
            this.iconView = paramView.findViewById(R.id.item_icon);
            this.checkBox = paramView.findViewById(R.id.item_check);
        }
    }
}
