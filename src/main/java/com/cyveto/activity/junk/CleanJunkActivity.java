/*
 * Shows the junk-cleaning animation screen. onCreate may load a banner ad, then passes the icon of
 * every junk item held by AppInfoSource to a black-hole animation. It also plays an icon animation
 * whose end opens SuccessActivity with a message and finishes this screen. The status title fades
 * in and out while this runs, and back presses go through ActivityStarter.goBack.
 */
package com.cyveto.activity.junk;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import util.ActivityStarter;
import util.AppInfoSource;

import com.cyveto.R;
import com.emranul.multiads.MultiBanner;
import com.cyveto.activity.SuccessActivity;
import com.cyveto.model.GVAds_constant;
import com.cyveto.model.Junk;

import java.util.ArrayList;

import org.mazhuang.blackholeanimation.BlackHoleAnimationView;

public class CleanJunkActivity extends AppCompatActivity {

    TextView titleText;
    ImageView iconView;
    private BlackHoleAnimationView blackHoleView;

    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_clean_junk);
        // The banner loads only when getCleanJunkBanner returns true for this context.
        if (GVAds_constant.getCleanJunkBanner(this)) {
            MultiBanner banner = findViewById(R.id.junk_ad);
            banner.loadAd(this, 1);
        }
        ImageView backIcon = findViewById(R.id.junk_back);
        iconView = findViewById(R.id.junk_clean_icon);
        titleText = findViewById(R.id.junk_clean_status);
        blackHoleView = findViewById(R.id.junk_black_hole);
        ArrayList<Drawable> drawables = new ArrayList<>();
        // getJunkList is read again on each pass and each element is cast to Junk to take its
        // drawable, giving one icon per item in list order.
        for (int i = 0; i < AppInfoSource.getJunkList().size(); i++) {
            drawables.add(((Junk) AppInfoSource.getJunkList().get(i)).getDrawable());
        }
        blackHoleView.setIcons(drawables);
        blackHoleView.startAnimation();
        // setAnimation attaches the animation, and the listener is then hooked through
        // getAnimation. Its end is the only way this class leaves for the success screen.
        iconView.setAnimation(AnimationUtils.loadAnimation(this, com.cyveto.R.anim.junk_clean_icon_anim));
        iconView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(CleanJunkActivity.this, SuccessActivity.class);
                // With no animation flag, the switch to the success screen has no
                // transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("msg", "Junk Cleaned\nCleaned junk files.");
                CleanJunkActivity.this.startActivity(intent);
                // Finishing removes this screen, so going back from the success screen does not
                // return to the cleaning animation.
                CleanJunkActivity.this.finish();
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
            }
        });
        TextView title = findViewById(R.id.junk_title);
        ImageView back = findViewById(R.id.junk_back);
        title.setText("Junk Cleaner");
        // The back arrow calls onBackPressed, so both routes go through ActivityStarter.goBack.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        AlphaAnimation fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Each fade lasts one second and starts 50 ms after startAnimation is called.
        fadeAnimation.setDuration(1000);
        fadeAnimation.setStartOffset(50);
        // Reversing and repeating forever, the title fades in and out for as
        // long as the screen lives.
        fadeAnimation.setRepeatMode(Animation.REVERSE);
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        titleText.startAnimation(fadeAnimation);
    }

    @Override
    public final void onBackPressed() {
        ActivityStarter.goBack(this);
    }
}
