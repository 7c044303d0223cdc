/*
 * Builds the home screen: it inflates fragment_home, hides the fixed tools grid and the game
 * booster button, then fills a three-column RecyclerView with the tool list read from stored
 * settings through GVAds_constant. A tool tap is matched by its name against string resources to
 * choose the activity to open. Each fixed button and the floating button opens its own activity,
 * and every launch goes through ActivityStarter.launch. A span lookup widens a lone item in the
 * last row across all three columns. It counts rows from the calls it receives, so its answers
 * assume positions are sized in order starting from 0.
 */
package com.cyveto.fragment;

import ui.adapter.ToolsAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ActivityStarter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyveto.R;
import com.cyveto.activity.AppMangerActivity;
import com.cyveto.activity.BatteryMainActivity;
import com.cyveto.activity.CpuCoolerActivity;
import com.cyveto.activity.DuplicateFilesActivity;
import com.cyveto.activity.SpeedCheckerActivity;
import com.cyveto.activity.WiFiPasswordActivity;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.gamebooster.example.gamebooster.activity.MainActivity;
import com.cyveto.model.GVAds_constant;
import com.cyveto.model.SettingModel;
import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;
import com.cyveto.cyveto.WifiMainActivity;

public class HomeFragment extends Fragment  {
    /**
     * Shortcut buttons, each wired in onCreateView to open one activity.
     */
    MaterialButton wifiMainButton, speedCheckerButton, appManagerButton, batteryButton, wifiManagerButton,
            junkCleanerButton, cpuCoolerButton, duplicateFilesButton;

    /**
     * Set to GONE in onCreateView each time the view is created.
     */
    GridLayout toolsGrid;
    /**
     * Stays GONE unless the stored settings enable the game booster.
     */
    ExtendedFloatingActionButton gameBoosterFab;
    public static final int defaultIndex = 0;
    FrameLayout frameContainer;

    /**
     * Shows the tool list from the settings, laid out by toolsLayoutManager.
     */
    RecyclerView recyclerView;

    /**
     * Built over the settings' tool list, or over an empty list if reading the settings throws.
     */
    ToolsAdapter toolsAdapter;


    /**
     * All views are looked up first, because every later step sets visibility or listeners on
     * them. The click listeners call getActivity() when tapped, so launches use whichever activity
     * hosts the fragment at that moment.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        gameBoosterFab = v.findViewById(R.id.gameBoosterFab);
        wifiMainButton = v.findViewById(R.id.wifiMainButton);
        speedCheckerButton = v.findViewById(R.id.speedCheckerButton);
        toolsGrid = v.findViewById(R.id.toolsGrid);
        frameContainer = v.findViewById(R.id.frameContainer);
        MaterialButton btn = v.findViewById(R.id.speedGraphButton);
        appManagerButton = v.findViewById(R.id.appManagerButton);
        batteryButton = v.findViewById(R.id.batteryButton);
        wifiManagerButton = v.findViewById(R.id.wifiManagerButton);
        junkCleanerButton = v.findViewById(R.id.junkCleanerButton);
        cpuCoolerButton = v.findViewById(R.id.cpuCoolerButton);
        duplicateFilesButton = v.findViewById(R.id.duplicateFilesButton);
        recyclerView = v.findViewById(R.id.recyclerView);

        // The grid is hidden before the settings are read, so it stays hidden even if reading them
        // fails.
        toolsGrid.setVisibility(View.GONE);

        gameBoosterFab.setVisibility(View.GONE);

        // With no settings stored yet (before the splash has run once), the fab stays hidden and
        // the tools grid is empty, as on the tools home.
        try {
            if (GVAds_constant.getData(getActivity()).getData().isIsGameBooster()) {
                gameBoosterFab.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        getActivity();
        // Three columns; the span lookup below decides how many of them each item takes.
        GridLayoutManager toolsLayoutManager = new GridLayoutManager(getActivity(), 3);

        // Create a SpanSizeLookup instance
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            // lastPosition, the row of the position being sized, lives as long as this lookup and
            // is shared by every call; sizing position 0 resets it to 0.
            int lastPosition = 1;

            // Returns 1 for every item except a lone item in the last row, which gets all 3. With
            // 7 tools, noRows = ceil(7 / 3) = 3. Position 2 moves lastPosition to 1 and position 5
            // moves it to 2, so at position 6 lastPosition equals noRows - 1, sp = 7 - 2 * 3 = 1,
            // and the span is 3. With 6 tools the last row holds 3 items, sp = 3, and every span
            // stays 1.
            @Override
            public int getSpanSize(int position) {
                // Without this reset, a new layout pass would carry on counting from the last row
                // of the previous pass and size the wrong items as last-row items.
                if (position == 0) {
                    lastPosition = 0;
                }

                final int span = 3;  // Number of spans per row

                // Calculate how many full rows we have (considering ceiling for incomplete rows)
                double tot = GVAds_constant.getData(getActivity()).getData().getToolWifiList().size(); // Number of elements in your list
                // tot is a double so the division keeps its fraction and ceil rounds a partial row
                // up, e.g. 7 / 3 = 2.33 gives 3 rows; with an empty list noRows is 0, so no row
                // ever matches noRows - 1.
                int noRows = (int) Math.ceil(tot / span); // Number of rows (span = 3)

                int spanSize = 1;  // Default span size is 1

                // Check if we are in the last row
                if (lastPosition == noRows - 1) {
                    // Items left for the last row: the list size minus 3 items for each earlier
                    // row.
                    int sp = GVAds_constant.getData(getActivity()).getData().getToolWifiList().size() - lastPosition * 3;
                    // Logs that count at error level on every call that reaches the last row.
                    Log.e("getSpanSize: ", "" + sp);
                    // If there's only 1 item in the last row, let it span the whole row
                    if (sp == 1) {
                        spanSize = 3;  // Last row item spans all 3 columns
                    } else {
                        spanSize = 1;  // Default span size (1 column per item)
                    }
                }

                // After the third item of a row, lastPosition moves on to the next row
                if ((position + 1) % 3 == 0) {
                    // The counter advances after the span is chosen, so the third item of a row is
                    // still sized as part of that row.
                    lastPosition++;
                }
                return spanSize;
            }
        };

// Set the SpanSizeLookup to the LayoutManager
        toolsLayoutManager.setSpanSizeLookup(spanSizeLookup);


        getActivity();
        // This layout manager is never attached to the RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Gives span 2 to positions above size - 2, i.e. the last item (position 4 of 5),
                // and span 1 to the rest.
                if (position > GVAds_constant.getData(getActivity()).getData().getToolWifiList().size() - 2) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Only toolsLayoutManager and its span lookup lay out the tool list.
        recyclerView.setLayoutManager(toolsLayoutManager);
        // If any call in the settings chain throws, the catch falls back to an empty list so the
        // RecyclerView still gets an adapter.
        try {
            toolsAdapter = new ToolsAdapter(getActivity(), GVAds_constant.getData(getActivity()).getData().getToolWifiList());
        } catch (Exception e) {
            toolsAdapter = new ToolsAdapter(getActivity(), new ArrayList<>());
        }
        recyclerView.setAdapter(toolsAdapter);
        toolsAdapter.setOnToolClickListener(new ToolsAdapter.OnToolClickListener() {
            @Override
            public void onToolClick(SettingModel.ToolOtherList toolOtherList) {
                // Tool names are compared case-insensitively with localized string resources, in
                // this order; the first match picks the activity, and a name that matches none of
                // them opens nothing.
                if (toolOtherList.getToolName().equalsIgnoreCase(getResources().getString(R.string.wifi_main))) {
                    Intent intent = new Intent(getActivity(), WifiMainActivity.class);
                    ActivityStarter.launch(getActivity(), intent);
                } else if (toolOtherList.getToolName().equalsIgnoreCase(getResources().getString(R.string.wifi_password))) {
                    Intent intent = new Intent(getActivity(), WiFiPasswordActivity.class);
                    ActivityStarter.launch(getActivity(), intent);
                } else if (toolOtherList.getToolName().equalsIgnoreCase(getResources().getString(R.string.wifi_manager))) {
                    Intent intent = new Intent(getActivity(), WifiManagerMainActivity.class);
                    ActivityStarter.launch(getActivity(), intent);
                } else if (toolOtherList.getToolName().equalsIgnoreCase(getResources().getString(R.string.junk_clean))) {
                    Intent intent = new Intent(getActivity(), MainJunkActivity.class);
                    ActivityStarter.launch(getActivity(), intent);
                } else if (toolOtherList.getToolName().equalsIgnoreCase(getResources().getString(R.string.speed_checker))) {
                    Intent intent = new Intent(getActivity(), SpeedCheckerActivity.class);
                    ActivityStarter.launch(getActivity(), intent);
                } else if (toolOtherList.getToolName().equalsIgnoreCase(getResources().getString(R.string.duplicate))) {
                    Intent intent = new Intent(getActivity(), DuplicateFilesActivity.class);
                    ActivityStarter.launch(getActivity(), intent);
                } else if (toolOtherList.getToolName().equalsIgnoreCase(getResources().getString(R.string.app_manager))) {
                    Intent intent = new Intent(getActivity(), AppMangerActivity.class);
                    ActivityStarter.launch(getActivity(), intent);
                } else if (toolOtherList.getToolName().equalsIgnoreCase(getResources().getString(R.string.battery_saver))) {
                    Intent intent = new Intent(getActivity(), BatteryMainActivity.class);
                    ActivityStarter.launch(getActivity(), intent);
                } else if (toolOtherList.getToolName().equalsIgnoreCase(getResources().getString(R.string.cpu))) {
                    Intent intent = new Intent(getActivity(), CpuCoolerActivity.class);
                    ActivityStarter.launch(getActivity(), intent);
                }
            }
        });


        // The floating button opens the game booster's MainActivity, and it can only be tapped
        // when the settings made it visible.
        gameBoosterFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                ActivityStarter.launch(getActivity(), intent);
            }
        });

        // The fixed buttons repeat the tool list's targets: each opens the same activity as one
        // named tool entry, and the Wi-Fi password tool has no button.
        wifiMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WifiMainActivity.class);
                ActivityStarter.launch(getActivity(), intent);
            }
        });

        speedCheckerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SpeedCheckerActivity.class);
                ActivityStarter.launch(getActivity(), intent);
            }
        });

        appManagerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AppMangerActivity.class);
                ActivityStarter.launch(getActivity(), intent);
            }
        });

        batteryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BatteryMainActivity.class);
                ActivityStarter.launch(getActivity(), intent);
            }
        });

        wifiManagerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WifiManagerMainActivity.class);
                ActivityStarter.launch(getActivity(), intent);
            }
        });

        junkCleanerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainJunkActivity.class);
                ActivityStarter.launch(getActivity(), intent);
            }
        });

        cpuCoolerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CpuCoolerActivity.class);
                ActivityStarter.launch(getActivity(), intent);
            }
        });

        duplicateFilesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DuplicateFilesActivity.class);
                ActivityStarter.launch(getActivity(), intent);
            }
        });

        // Returns the inflated view with all listeners set; nothing is restored from
        // savedInstanceState.
        return v;
    }


    /**
     * Adds nothing to the base behavior: the tool list is built once in onCreateView and is not
     * refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
