/*
 * Shows each tool's name and an icon that Glide loads as a bitmap and ToolIconTarget places on the
 * row. A row tap goes to the OnToolClickListener when one is set. Otherwise the tool's name is
 * compared, ignoring case, against a fixed series of string resources, and the first match starts
 * its activity through ActivityStarter, while a name that matches none of them does nothing. The
 * tool list is held by reference and indexed by the position captured at bind time.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyveto.R;
import com.cyveto.activity.AppMangerActivity;
import com.cyveto.activity.BatteryMainActivity;
import com.cyveto.activity.CpuCoolerActivity;
import com.cyveto.activity.DeviceInformationActivity;
import com.cyveto.activity.DuplicateFilesActivity;
import com.cyveto.activity.SpeedCheckerActivity;
import com.cyveto.activity.WiFiPasswordActivity;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.model.SettingModel;
import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;
import com.cyveto.cyveto.WifiMainActivity;

import java.util.ArrayList;
import java.util.List;

import util.ActivityStarter;

public final class ToolsAdapter extends RecyclerView.Adapter {

    Activity activity;
    private List<SettingModel.ToolOtherList> tools;
    private OnToolClickListener onToolClickListener;

    /** Takes a row's tap instead of the adapter's own name matching (HomeFragment's grid). */
    public interface OnToolClickListener {
        void onToolClick(SettingModel.ToolOtherList toolOtherList);
    }

    /**
     * May be set at any time; the click handler reads the field on each tap, so rows bound earlier
     * also use it.
     */
    public void setOnToolClickListener(OnToolClickListener onToolClickListener) {
        this.onToolClickListener = onToolClickListener;
    }

    public ToolsAdapter(Activity activities, ArrayList<SettingModel.ToolOtherList> tools) {
        this.tools = new ArrayList<>();
        this.activity = activities;
        // Keeps the caller's list by reference rather than copying it.
        this.tools = tools;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ToolViewHolder toolViewHolder = (ToolViewHolder) holder;

        final SettingModel.ToolOtherList toolOtherList = tools.get(position);

        toolViewHolder.titleView.setText(toolOtherList.getToolName());

        // Loaded with the application context, so the request follows the application's lifecycle
        // rather than the activity's; the bitmap arrives in ToolIconTarget.
        Glide.with(toolViewHolder.adapter.activity.getApplicationContext()).asBitmap().load(toolOtherList.getToolIcon()).into(new ToolIconTarget(toolViewHolder));

        toolViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // When a listener is set it receives the tool and the name matching below is
                // skipped entirely.
                if (onToolClickListener != null) {
                    onToolClickListener.onToolClick(tools.get(position));
                    return;
                }
                // Branches are tried in order and each fetches its string from the activity's
                // resources at tap time, so tool names must match the current locale's strings; a
                // name that differs from a resource only in letter case still matches.
                if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.wifi_main))) {
                    Intent intent = new Intent(activity, WifiMainActivity.class);
                    ActivityStarter.start(activity, intent);

                } else if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.wifi_password))) {
                    Intent intent = new Intent(activity, WiFiPasswordActivity.class);
                    ActivityStarter.start(activity, intent);

                } else if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.wifi_manager))) {
                    Intent intent = new Intent(activity, WifiManagerMainActivity.class);
                    ActivityStarter.start(activity, intent);

                } else if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.junk_clean))) {
                    Intent intent = new Intent(activity, MainJunkActivity.class);
                    ActivityStarter.start(activity, intent);

                } else if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.speed_checker))) {
                    Intent intent = new Intent(activity, SpeedCheckerActivity.class);
                    ActivityStarter.start(activity, intent);

                } else if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.duplicate))) {
                    Intent intent = new Intent(activity, DuplicateFilesActivity.class);
                    ActivityStarter.start(activity, intent);

                } else if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.app_manager))) {
                    Intent intent = new Intent(activity, AppMangerActivity.class);
                    ActivityStarter.start(activity, intent);

                } else if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.battery_saver))) {
                    Intent intent = new Intent(activity, BatteryMainActivity.class);
                    ActivityStarter.start(activity, intent);

                } else if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.cpu))) {
                    Intent intent = new Intent(activity, CpuCoolerActivity.class);
                    ActivityStarter.start(activity, intent);

                } else if (tools.get(position).getToolName().
                        equalsIgnoreCase(activity.getResources().
                                getString(R.string.device_info))) {
                    Intent intent = new Intent(activity, DeviceInformationActivity.class);
                    ActivityStarter.start(activity, intent);
                }
            }
        });

    }


    final class ToolViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets ToolIconTarget reach the activity from a holder.
         */
        final ToolsAdapter adapter = ToolsAdapter.this;
        TextView titleView;
        ImageView iconView;

        ToolViewHolder(View itemView) {
            super(itemView);

            this.titleView = (TextView) itemView.findViewById(R.id.tvToolTitle);
            this.iconView = (ImageView) itemView.findViewById(R.id.imgToolIcon);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View v1 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tool_list_item, parent, false);

        ToolViewHolder toolViewHolder = new ToolViewHolder(v1);
        return toolViewHolder;
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

}
