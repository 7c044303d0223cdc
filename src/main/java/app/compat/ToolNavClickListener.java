package app.compat;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyveto.cyveto.CellularDataIPActivity;
import com.cyveto.cyveto.DNSLookupActivity;
import com.cyveto.cyveto.RouterSetupActivity;
import com.cyveto.cyveto.SubnetScannerActivity;
import com.cyveto.cyveto.WhoIsToolActivity;

/**
 * Click listener for the tool screens: back navigation or starting the screen's action,
 * selected by {@link #action}.
 */
public final class ToolNavClickListener implements View.OnClickListener {

    /**
     * Action 0 needs a CellularDataIPActivity, 1 a DNSLookupActivity, 2 a RouterSetupActivity and
     * 3 a SubnetScannerActivity. Any other value needs a WhoIsToolActivity; a mismatch throws
     * ClassCastException on click.
     */
    public final int action;

    public final AppCompatActivity activity;

    public ToolNavClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Goes through onBackPressed, so the screen's own back handling applies, unlike case
            // 2, which calls finish directly.
            case 0:
                ((CellularDataIPActivity) this.activity).onBackPressed();
                return;
            case 1:
                DNSLookupActivity.runLookup((DNSLookupActivity) this.activity);
                return;
            case 2:
                ((RouterSetupActivity) this.activity).finish();
                return;
            case 3:
                SubnetScannerActivity.startScan((SubnetScannerActivity) this.activity);
                return;
            default:
                WhoIsToolActivity.startLookup((WhoIsToolActivity) this.activity);
                return;
        }
    }
}
