/*
 * Base activity that checks the app holds storage write permission. onStart checks the single
 * entry in requiredPermissions and, if it is missing, requests it with request code 6.
 * onRequestPermissionsResult then recreates the activity when every result is granted. On any
 * denial it shows a toast and finishes.
 */
package com.cyveto.activity.junk;

import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.cyveto.R;

public class FilePermissionsActivity extends AppCompatActivity {

    private static final String[] requiredPermissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 6 is handled here. -1 is PackageManager.PERMISSION_DENIED, and an
        // empty result array counts as all granted, which recreates the activity.
        if (requestCode == 6) {
            int index = 0;
            while (true) {
                if (index >= grantResults.length) {
                    recreate();
                    break;
                }
                if (grantResults[index] == -1) {
                    Toast.makeText(this, R.string.storage_permission_denied, android.widget.Toast.LENGTH_LONG).show();
                    // Returns without calling super, so handling stops here once the activity is
                    // closing.
                    finish();
                    return;
                }
                index++;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onStart() {
        super.onStart();
        String[] perms = FilePermissionsActivity.requiredPermissions;
        boolean granted = true;
        // The bound of 1 matches the single entry in requiredPermissions. Below API 23 no check
        // runs and granted stays true.
        for (int i = 0; i < 1; i++) {
            String perm = perms[i];
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(perm) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            return;
        }
        if (Build.VERSION.SDK_INT < 23) {
            ActivityCompat.requestPermissions(this, perms, 6);
        } else {
            requestPermissions(perms, 6);
        }
    }

    public static String[] getRequiredPermissions() {
        return requiredPermissions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
