/*
 * Shows a hibernate screen. onCreate binds the views, hides the result area, app label and step
 * counter, and starts the loading animation. When that animation ends, HibernateAnimatorListener
 * reveals the hidden views and starts cycling app icons through the handler and step runnable it
 * stores on this activity. A back press clears every pending handler message before leaving, which
 * stops that cycle.
 */
package com.cyveto.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.emranul.multiads.MultiBanner;
import com.cyveto.R;
import com.cyveto.maven.views.XFallView;
import com.cyveto.model.GVAds_constant;

import util.ActivityStarter;

public class BatteryHibrenateActivity extends AppCompatActivity {
    /**
     * These fields are package-visible because the listener and runnables in this package read and
     * write them: handler and stepRunnable are set by HibernateAnimatorListener, and the views are
     * updated on each icon step.
     */
    PackageManager packageManager;
    RelativeLayout resultLayout;
    TextView counterText;
    RelativeLayout iconContainer;
    TextView appLabel;
    LottieAnimationView loadingAnimation;
    Handler handler;
    Runnable stepRunnable;
    /**
     * This activity, passed as the context for the app-list lookups.
     */
    BatteryHibrenateActivity self;
    LottieAnimationView killAnimation;

    @Override
    public void onBackPressed() {
        // handler stays null until the loading animation ends, so a back press before then skips
        // the cleanup.
        if (this.handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ActivityStarter.onBack(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        self = this;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#1BB8FD"));
        } else {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#1BB8FD"));
        }



        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_battery_hibrenate);


        if (GVAds_constant.getBatteryHibNative(this))
         ((MultiBanner) this.findViewById(R.id.multiNative)).loadAd(this, 1);

        XFallView xFallView = this.findViewById(R.id.fallView);
        this.iconContainer = this.findViewById(R.id.rl_active_charging_animation);

        ImageView startbt=(ImageView) findViewById(R.id.back_iv);

        this.resultLayout = this.findViewById(R.id.rl_appPackge);
        LottieAnimationView mainAnimation = this.findViewById(R.id.animation_main);
        this.loadingAnimation = this.findViewById(R.id.animation_active_load);
        this.appLabel = this.findViewById(R.id.appLabel);
        this.counterText = this.findViewById(R.id.stepCounter);
        this.killAnimation = this.findViewById(R.id.active_load_am);
        RelativeLayout rl_mainview = findViewById(R.id.rl_mainView);





        packageManager = getPackageManager();

        // These three views stay hidden until the loading animation's end callback shows them.
        resultLayout.setVisibility(View.GONE);
        appLabel.setVisibility(View.GONE);
        counterText.setVisibility(View.GONE);

        killAnimation.setImageAssetsFolder("clean_killprogress/");



        this.loadingAnimation.setImageAssetsFolder("images/");
        // A repeat count of 1 plays the animation twice, so the end callback fires only after the
        // second pass.
        this.loadingAnimation.setRepeatCount(1);

        TextView tvTitle = (TextView) findViewById(R.id.toolbar_title);
        startbt=(ImageView) findViewById(R.id.back_iv);
        tvTitle.setText("Hibernate");

        startbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // The listener is attached before playAnimation so the end callback cannot be missed.
        this.loadingAnimation.addAnimatorListener(new HibernateAnimatorListener(this));
        this.loadingAnimation.playAnimation();
    }

}
