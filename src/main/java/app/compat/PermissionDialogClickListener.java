package app.compat;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import com.cyveto.cyveto.WifiMainActivity;

/**
 * Button listener for the permission dialog of the main screen: shows a version-specific
 * hint and closes the dialog, or stores that the dialog should not be shown again.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * With 0 the button shows a hint and cancels the dialog; any other value stores the opt-out
     * flag.
     */
    public final int action;

    public final WifiMainActivity activity;

    public PermissionDialogClickListener(WifiMainActivity wifiMainActivity, int action) {
        this.action = action;
        this.activity = wifiMainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                WifiMainActivity wifiMainActivity = this.activity;
                // Below API 26 no hint is shown, but the dialog is still cancelled.
                if (Build.VERSION.SDK_INT == 26) {
                    Toast.makeText(wifiMainActivity, wifiMainActivity.getString(2132018073), Toast.LENGTH_LONG).show();
                } else if (Build.VERSION.SDK_INT >= 27) {
                    Toast.makeText(wifiMainActivity, wifiMainActivity.getString(2132018072), Toast.LENGTH_LONG).show();
                }
                dialog.cancel();
                return;
            default:
                WifiMainActivity wifiMainActivity2 = this.activity;
                // Only ever writes true, and the dialog is not cancelled in this branch.
                new PreferenceStore(wifiMainActivity2.getApplicationContext()).putBoolean("NeverShowPermissionDialog", true);
                return;
        }
    }
}
