/*
 * Shows a CPU cooling sequence. On create it stops the background processes of the packages that
 * AppInfoSource reports, then shows a loader overlay for five seconds. When a CountDownTimer
 * finishes, the overlay is hidden, the cooling content is shown and slid out, and half a second
 * later a falling view starts and fades in. Once the slide ends, every part of the screen is
 * hidden. The fields hold the views shared between onCreate and the timer and animation callbacks,
 * all of which run later on the main thread.
 */
package com.cyveto.activity;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.emranul.multiads.MultiBanner;
import com.cyveto.R;
import com.cyveto.maven.views.XFallView;
import com.cyveto.model.GVAds_constant;

import java.util.ArrayList;

import util.ActivityStarter;
import util.AppInfoSource;

public class CpuCoolerActivity extends AppCompatActivity {

    FrameLayout overlayLayout;
    RelativeLayout contentLayout;
    LottieAnimationView fanAnimation;
    LottieAnimationView spinnerAnimation;
    ImageView fanImage;
    TextView statusText;
    TextView coolingText;
    Animation slideAnimation;
    ImageView doneImage;
    ImageView checkImage;
    XFallView fallView;
    protected Handler handler;
    /**
     * Set to true when the slide-out starts and cleared again when it ends.
     */
    boolean animating = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_cpu_cooler);
        if (GVAds_constant.getCpuCoolerNative(this)){
            MultiBanner multiBanner = findViewById(R.id.bannerView);
            multiBanner.loadAd(this,1);
        }

        statusText = findViewById(R.id.headTextView);
        fanAnimation = findViewById(R.id.fanAnimation);
        spinnerAnimation = findViewById(R.id.lotti1);
        final TextView appsDetected = findViewById(R.id.tvMemory);
        fanImage = findViewById(R.id.ivFan);
        overlayLayout = findViewById(R.id.loaderLayout);
        contentLayout = findViewById(R.id.coolerLayout);
        fallView = findViewById(R.id.fallView);
        coolingText = findViewById(R.id.coolingTv);
        ImageView backButton = findViewById(R.id.backButton);
        doneImage = findViewById(R.id.doneImage);
        checkImage = findViewById(R.id.checkImage);
        final LottieAnimationView tickAnim=findViewById(R.id.tickAnim);

        // The fan Lottie plays at 30% of its normal speed; the two listeners attached next hook
        // the activity into the fan and spinner animations.
        fanAnimation.setSpeed(0.3f);
        fanAnimation.addAnimatorUpdateListener(new CoolerAnimatorUpdateListener(this));
        spinnerAnimation.addAnimatorListener(new CpuCoolerAnimListener(this));

        // The list is raw, so each element is cast to String before being passed to
        // killBackgroundProcesses, which needs the KILL_BACKGROUND_PROCESSES permission; an empty
        // list stops nothing.
        ArrayList arrayList = AppInfoSource.getBackgroundPackages(this);

        ActivityManager mgr = (ActivityManager)this.getSystemService(this.ACTIVITY_SERVICE);
        for (int i=0;i<arrayList.size();i++){
            mgr.killBackgroundProcesses((String) arrayList.get(i));
        }
        // X stays fixed at 0 while Y moves from 0 to 0.6 of the parent's height; with REVERSE and
        // INFINITE repeats the fan image moves down for one second and back up for one second,
        // with no end until the timer's onFinish cancels it.
        final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0F,
                Animation.ABSOLUTE, 0F, Animation.RELATIVE_TO_PARENT, 0F, Animation.RELATIVE_TO_PARENT, 0.6F);
        translateAnimation.setDuration(1000L);
        // repeat the animation indefinitely
        translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        // animation mode can be RESTART or REVERSE
        translateAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        translateAnimation.setInterpolator(new LinearInterpolator());
        fanImage.setAnimation(translateAnimation);

        // A Handler built with no arguments binds to the looper of the thread running onCreate,
        // which is the main thread, so the delayed Runnable may touch views.
        handler = new Handler();

        // The timer runs 5000 ms with an empty tick every 10 ms; only onFinish acts, so the loader
        // overlay stays up for five seconds.
        CountDownTimer countDownTimer = new CountDownTimer(5000, 10) {
            public final void onTick(long millisUntilFinished) {
            }

            public final void onFinish() {
                overlayLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_out_right);
                // fillAfter keeps the content at its slid-out end position instead of snapping
                // back when the animation stops.
                slideAnimation.setFillAfter(true);
                // After a 500 ms delay the text changes, the fall starts, and the fall view's
                // alpha animates to 1 over 1500 ms.
                handler.postDelayed(new Runnable() {
                    public final void run() {
                        coolingText.setText("CPU Cooling...");
                        fallView.startFall();
                        fallView.animate().setDuration(1500).alpha(1f).start();
                    }
                }, 500);

                // The endlessly repeating fan movement is cancelled here, and clearAnimation drops
                // anything still attached to contentLayout before the slide starts.
                translateAnimation.cancel();
                slideAnimation.cancel();
                contentLayout.clearAnimation();
                contentLayout.startAnimation(slideAnimation);

                slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public final void onAnimationStart(Animation animation) {
                        Log.e("onAnimationEnd: ",""+animation.getRepeatCount());
                        animating = true;
                    }

                    @Override
                    public final void onAnimationEnd(Animation animation) {
                        // Once the slide has finished, each view in the sequence, including the
                        // overlay and the fall view, is set to GONE, so none of them takes space
                        // in the layout.
                        animation.cancel();
                        slideAnimation.cancel();
                        contentLayout.clearAnimation();
                        checkImage.setVisibility(View.GONE);
                        doneImage.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                        coolingText.setVisibility(View.GONE);
                        fallView.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.GONE);
                        if (animating) {
                            animating = false;

                        }

                    }

                    @Override
                    public final void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }.start();

        // Fades the cooling text from transparent to opaque over 1000 ms after a 50 ms offset,
        // then reverses forever, so the text pulses with a two-second period.
        Animation fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeAnimation.setDuration(1000);
        fadeAnimation.setStartOffset(50);
        fadeAnimation.setRepeatMode(Animation.REVERSE);
        fadeAnimation.setRepeatCount(Animation.INFINITE);

        coolingText.startAnimation(fadeAnimation);


        TextView textView = findViewById(R.id.textView);
        String title = "CPU Cooler";


        textView.setText(title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Back, from the system or from the back button, goes through
     * ActivityStarter.handleBackPressed instead of the default finish.
     */
    @Override
    public final void onBackPressed() {
        ActivityStarter.handleBackPressed(this);
    }
}
