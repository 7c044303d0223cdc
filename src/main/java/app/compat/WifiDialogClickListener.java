package app.compat;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.cyveto.cyveto.RouterSetupActivity;
import com.cyveto.cyveto.WifiMainActivity;

/**
 * Dialog button listener shared by the main screen and the router setup screen;
 * {@link #action} selects what the button does.
 */
public final class WifiDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 3 need a WifiMainActivity and any other value
     * needs a RouterSetupActivity; a mismatch throws ClassCastException when the button is
     * clicked.
     */
    public final int action;

    public final AppCompatActivity activity;

    public WifiDialogClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                WifiMainActivity wifiMainActivity = (WifiMainActivity) this.activity;
                // Only API 26 and API 27 or higher get a hint; below 26 the click does nothing.
                if (Build.VERSION.SDK_INT == 26) {
                    Toast.makeText(wifiMainActivity, wifiMainActivity.getString(2132017505), Toast.LENGTH_LONG).show();
                    return;
                } else if (Build.VERSION.SDK_INT >= 27) {
                    Toast.makeText(wifiMainActivity, wifiMainActivity.getString(2132017506), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    return;
                }
            case 1:
                WifiMainActivity wifiMainActivity2 = (WifiMainActivity) this.activity;
                // Only ever writes true; nothing here clears the flag again.
                new PreferenceStore(wifiMainActivity2.getApplicationContext()).putBoolean("NeverShowGeoDialog", true);
                return;
            case 2:
                ((WifiMainActivity) this.activity).getClass();
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
                // Below API 30 no permission request is made. 123 is the request code the activity
                // receives back in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= 30) {
                    ActivityCompat.requestPermissions(this.activity, permissions, WifiMainActivity.LOCATION_REQUEST);
                    return;
                }
                return;
            case 3:
                WifiMainActivity wifiMainActivity3 = (WifiMainActivity) this.activity;
                // Both toasts are long, and the platform shows the second after the first.
                Toast.makeText(wifiMainActivity3, wifiMainActivity3.getString(2132017573), Toast.LENGTH_LONG).show();
                Toast.makeText(wifiMainActivity3, wifiMainActivity3.getString(2132017974), Toast.LENGTH_LONG).show();
                return;
            default:
                ((RouterSetupActivity) this.activity).finish();
                return;
        }
    }
}
