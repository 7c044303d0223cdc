/*
 * First intro screen whose single button opens SecondScreenActivity through
 * ActivityStarter.startWithAd. Whatever getStartScreenInter returns, the same call runs.
 */
package com.cyveto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyveto.R;
import com.cyveto.model.GVAds_constant;

import util.ActivityStarter;

public class FirstScreenActivity extends AppCompatActivity {
    @Override
    protected final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start_first);
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (GVAds_constant.getStartScreenInter(FirstScreenActivity.this)) {
                    ActivityStarter.startWithAd(FirstScreenActivity.this, new Intent(FirstScreenActivity.this, SecondScreenActivity.class));
                } else {
                    ActivityStarter.startWithAd(FirstScreenActivity.this, new Intent(FirstScreenActivity.this, SecondScreenActivity.class));
                }
            }
        });
    }
}
