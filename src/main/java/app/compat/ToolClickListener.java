package app.compat;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyveto.cyveto.CellularDataIPActivity;
import com.cyveto.cyveto.DNSLookupActivity;
import com.cyveto.cyveto.PingToolActivity;
import com.cyveto.cyveto.PortScannerActivity;
import com.cyveto.cyveto.WhoIsToolActivity;
import com.cyveto.cyveto.WifiMainActivity;
import com.cyveto.cyveto.WifiSettingsActivity;

/**
 * Click listener shared by several screens.
 * <p>
 * - {@link #activity} – Activity that uses this object
 * <br>
 * - {@link #action} – Action to perform
 */
public final class ToolClickListener implements View.OnClickListener {

    /**
     * Each value requires one activity type: 0 CellularDataIPActivity, 1 DNSLookupActivity, 2
     * PingToolActivity, 3 PortScannerActivity, 4 WhoIsToolActivity, 5 WifiMainActivity. Any other
     * value requires WifiSettingsActivity; a mismatch throws ClassCastException on click.
     */
    public final int action;

    public final AppCompatActivity activity;

    public ToolClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and only the action fixed at construction decides the
        // branch.
        switch (this.action) {
            case 0:
                CellularDataIPActivity.onActionButtonClick((CellularDataIPActivity) this.activity);
                return;
            case 1:
                ((DNSLookupActivity) this.activity).onBackPressed();
                return;
            case 2:
                PingToolActivity.startPing((PingToolActivity) this.activity);
                return;
            case 3:
                PortScannerActivity.startPortScan((PortScannerActivity) this.activity);
                return;
            case 4:
                ((WhoIsToolActivity) this.activity).onBackPressed();
                return;
            case 5:
                WifiMainActivity.onToolButtonClick((WifiMainActivity) this.activity);
                return;
            default:
                WifiSettingsActivity.navigateToMain((WifiSettingsActivity) this.activity);
                return;
        }
    }
}
