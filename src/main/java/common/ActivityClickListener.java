package common;

import android.view.View;

import com.cyveto.cyveto.SubnetScannerActivity;

/** The subnet scanner's toolbar back (0) and Stop button (1). */
public final class ActivityClickListener implements View.OnClickListener {
    private final SubnetScannerActivity activity;
    private final int kind;

    public ActivityClickListener(SubnetScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else {
            SubnetScannerActivity.stopScan(activity);
        }
    }
}
