package common;

import android.content.Intent;
import android.view.View;

import com.cyveto.cyveto.InformationToolActivity;
import com.cyveto.cyveto.SubnetScannerActivity;
import com.cyveto.cyveto.ToolsActivity;
import com.cyveto.cyveto.WhoIsToolActivity;

import util.ActivityStarter;

/**
 * The dashboard's second click listener: index 0 is the toolbar's back, 1–3 open the WHOIS, subnet
 * scanner and IP-camera information screens.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final ToolsActivity activity;
    private final int index;

    public IndexedClickListener(ToolsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                screen = WhoIsToolActivity.class;
                break;
            case 2:
                screen = SubnetScannerActivity.class;
                break;
            default:
                screen = InformationToolActivity.class;
                break;
        }
        ActivityStarter.start(activity, new Intent(activity, screen));
    }
}
