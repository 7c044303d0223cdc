package com.cyveto.cyveto;

import android.view.View;

/** Takes the subnet scan's findings into the scanner screen. */
public final class SubnetScanCallback {
    private final SubnetScannerActivity activity;

    public SubnetScanCallback(SubnetScannerActivity activity) {
        this.activity = activity;
    }

    /** Called on a scan thread for each host that answered; mac is null when unknown. */
    public void onDeviceFound(String ip, String mac, long millis) {
        String info = (mac == null ? "" : mac + " | ") + millis + " ms";
        SubnetScannerActivity.addHostSorted(activity, ip + " | " + info);
    }

    /** Called once when the scan ended or was stopped. */
    public void onFinished() {
        activity.runOnUiThread(() -> {
            SubnetScannerActivity.sortFoundHosts(activity);
            activity.resultsAdapter.notifyDataSetChanged();
            activity.statusText.setText(activity.getString(R.string.subnet_status_finished, activity.foundHosts.size()));
            activity.progressBar.setVisibility(View.INVISIBLE);
        });
        SubnetScannerActivity.setButtonEnabled(activity, activity.startButton, true);
        SubnetScannerActivity.setButtonEnabled(activity, activity.stopButton, false);
    }
}
