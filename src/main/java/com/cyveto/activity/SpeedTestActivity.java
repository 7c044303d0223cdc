/*
 * Displays the activity_speed_test layout and nothing more.
 */
package com.cyveto.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyveto.R;

public class SpeedTestActivity extends AppCompatActivity {
    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_speed_test);
    }
}
