/*
 * Static information screen that loads its layout and a medium native ad into the ad view. Its
 * on-screen back button and the system back key both end in onBackPressed, which runs the default
 * back handling and then calls finish.
 */
package com.cyveto.cyveto;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.emranul.multiads.MultiNative;

import app.ads.NativeType;

public class IPCameraFeatures extends AppCompatActivity {

    @Override // androidx.activity.ComponentActivity
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_features);

        MultiNative adl = findViewById(R.id.ad_layout);
        adl.loadAd(IPCameraFeatures.this, NativeType.MEDIUM);

        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Routes the layout's back button through onBackPressed, so both ways of leaving
                // the screen share one code path.
                IPCameraFeatures.this.onBackPressed();
            }
        });
    }
}
