/*
 * Result screen shown after a tool finishes. It first plays a success animation with an optional
 * message, then swaps to a scrolling list of cards that open the other tools. The card for
 * whichever tool DrawerActivity.defaultTitle names is hidden. Each tool card writes its own name
 * into that static field, starts its screen through ActivityStarter, and finishes this one, so the
 * next success screen hides that tool's card. Back navigation goes to ActivityStarter.goBack.
 */
package com.cyveto.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.emranul.multiads.MultiBanner;
import com.cyveto.R;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.model.GVAds_constant;
import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;
import com.cyveto.cyveto.WifiMainActivity;

import util.ActivityStarter;

public class SuccessActivity extends AppCompatActivity {
    /**
     * successAnimation plays first over the message; checkAnimation plays only after it ends,
     * inside the revealed content.
     */
    LottieAnimationView successAnimation,checkAnimation;
    Animation slideInAnimation;
    TextView messageText;
    NestedScrollView contentScroll;
    /**
     * Card fields are named after the tool they open, while their layout ids carry unrelated
     * names.
     */
    androidx.cardview.widget.CardView wifiCard,actionCard,batteryCard,appManagerCard,duplicateCard,vaultCard,junkCard,speedCard;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_layout);
        ImageView backBtn = findViewById(R.id.backBtn);
        // Layout ids do not follow the field names: the Wi-Fi card is R.id.messageCard, the junk
        // card R.id.webCard, and the battery card R.id.notesCard. Keep this mapping in step with
        // the layout.
        wifiCard = findViewById(R.id.messageCard);
        vaultCard = findViewById(R.id.locationCard);
        appManagerCard = findViewById(R.id.userCard);
        speedCard = findViewById(R.id.emailCard);
        junkCard = findViewById(R.id.webCard);
        actionCard = findViewById(R.id.websiteCard);
        duplicateCard = findViewById(R.id.contactCard);
        checkAnimation = findViewById(R.id.successAnimation);
        contentScroll = findViewById(R.id.contentScroll);
        batteryCard = findViewById(R.id.notesCard);
        messageText = findViewById(R.id.messageText);
        // This animation starts right away; its end listener below is what reveals the cards.
        successAnimation = findViewById(R.id.imageAnim);
        successAnimation.playAnimation();

        // The optional msg extra replaces the message text. Without it, the text stays as the
        // layout sets it.
        if (getIntent().getStringExtra("msg") != null) {
            messageText.setText(getIntent().getStringExtra("msg"));
        }

        // The banner ad loads only when GVAds_constant.getSuccessBannerNative returns true for
        // this context.
        if (GVAds_constant.getSuccessBannerNative(SuccessActivity.this)) {
            MultiBanner banner = findViewById(R.id.bannerNative);
            banner.loadAd(SuccessActivity.this,1);
        }

        // Hides at most one of the seven tool cards, chosen by the last tool name in
        // DrawerActivity.defaultTitle. An empty title, vpn, or any unmatched value shows all
        // seven; for example, junk leaves only junkCard GONE. The strings must match, case
        // included, the ones the click handlers below store, such as WifiSpeed and app manager.
        // actionCard's visibility is never set here.
        if (DrawerActivity.defaultTitle.equals("")) {
            wifiCard.setVisibility(View.VISIBLE);
            junkCard.setVisibility(View.VISIBLE);
            speedCard.setVisibility(View.VISIBLE);
            appManagerCard.setVisibility(View.VISIBLE);
            vaultCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.VISIBLE);
            duplicateCard.setVisibility(View.VISIBLE);
        }else if (DrawerActivity.defaultTitle.equals("wifi")) {
            wifiCard.setVisibility(View.GONE);
            junkCard.setVisibility(View.VISIBLE);
            speedCard.setVisibility(View.VISIBLE);
            appManagerCard.setVisibility(View.VISIBLE);
            vaultCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.VISIBLE);
            duplicateCard.setVisibility(View.VISIBLE);
        }else if (DrawerActivity.defaultTitle.equals("vpn")) {
            wifiCard.setVisibility(View.VISIBLE);
            junkCard.setVisibility(View.VISIBLE);
            speedCard.setVisibility(View.VISIBLE);
            appManagerCard.setVisibility(View.VISIBLE);
            vaultCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.VISIBLE);
            duplicateCard.setVisibility(View.VISIBLE);
        }else if (DrawerActivity.defaultTitle.equals("junk")) {
            wifiCard.setVisibility(View.VISIBLE);
            junkCard.setVisibility(View.GONE);
            speedCard.setVisibility(View.VISIBLE);
            appManagerCard.setVisibility(View.VISIBLE);
            vaultCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.VISIBLE);
            duplicateCard.setVisibility(View.VISIBLE);
        }else if (DrawerActivity.defaultTitle.equals("WifiSpeed")) {
            wifiCard.setVisibility(View.VISIBLE);
            junkCard.setVisibility(View.VISIBLE);
            speedCard.setVisibility(View.GONE);
            appManagerCard.setVisibility(View.VISIBLE);
            vaultCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.VISIBLE);
            duplicateCard.setVisibility(View.VISIBLE);
        }else if (DrawerActivity.defaultTitle.equals("app manager")) {
            wifiCard.setVisibility(View.VISIBLE);
            junkCard.setVisibility(View.VISIBLE);
            speedCard.setVisibility(View.VISIBLE);
            appManagerCard.setVisibility(View.GONE);
            vaultCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.VISIBLE);
            duplicateCard.setVisibility(View.VISIBLE);
        }else if (DrawerActivity.defaultTitle.equals("vault")) {
            wifiCard.setVisibility(View.VISIBLE);
            junkCard.setVisibility(View.VISIBLE);
            speedCard.setVisibility(View.VISIBLE);
            appManagerCard.setVisibility(View.VISIBLE);
            vaultCard.setVisibility(View.GONE);
            duplicateCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.VISIBLE);
        }else if (DrawerActivity.defaultTitle.equals("BatterySaver")) {
            wifiCard.setVisibility(View.VISIBLE);
            junkCard.setVisibility(View.VISIBLE);
            speedCard.setVisibility(View.VISIBLE);
            appManagerCard.setVisibility(View.VISIBLE);
            vaultCard.setVisibility(View.VISIBLE);
            duplicateCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.GONE);
        }else if (DrawerActivity.defaultTitle.equals("DuplicateFile")) {
            wifiCard.setVisibility(View.VISIBLE);
            junkCard.setVisibility(View.VISIBLE);
            speedCard.setVisibility(View.VISIBLE);
            appManagerCard.setVisibility(View.VISIBLE);
            vaultCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.VISIBLE);
            duplicateCard.setVisibility(View.GONE);
        } else {
            wifiCard.setVisibility(View.VISIBLE);
            junkCard.setVisibility(View.VISIBLE);
            speedCard.setVisibility(View.VISIBLE);
            appManagerCard.setVisibility(View.VISIBLE);
            vaultCard.setVisibility(View.VISIBLE);
            duplicateCard.setVisibility(View.VISIBLE);
            batteryCard.setVisibility(View.VISIBLE);
        }
        // The switch to the card list waits for the first animation to end, so the cards stay
        // hidden while it plays.
        successAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The first animation and the message are removed from layout, and the scroll
                // appears in their place.
                successAnimation.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                contentScroll.setVisibility(View.VISIBLE);
                checkAnimation.playAnimation();
                // setAnimation attaches the slide so it runs when the scroll is next drawn, rather
                // than starting it directly.
                slideInAnimation = AnimationUtils.loadAnimation(SuccessActivity.this,R.anim.slide_in);
                contentScroll.setAnimation(slideInAnimation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        TextView title = findViewById(R.id.toolbar_btn);
        ImageView backButton = findViewById(R.id.backBtn);
        title.setText(getString(R.string.success_hdr));
        // Routed through the overridden onBackPressed below, so both paths behave the same.
        backButton.setOnClickListener(v -> onBackPressed());
        // Storing wifi here makes the next success screen hide this card. Finishing removes this
        // screen from the back stack after the tool opens.
        wifiCard.setOnClickListener(v -> {
            DrawerActivity.defaultTitle = "wifi";
            Intent i = new Intent(SuccessActivity.this, WifiManagerMainActivity.class);
            ActivityStarter.startScreen(SuccessActivity.this,i);
            finish();
        });
        // The action card leaves defaultTitle unchanged and keeps this screen open.
        actionCard.setOnClickListener(v -> {
            ActivityStarter.openAction(SuccessActivity.this);
        });
        // Same pattern as the Wi-Fi card, with junk as the stored name.
        junkCard.setOnClickListener(v -> {
            DrawerActivity.defaultTitle = "junk";
            Intent i = new Intent(SuccessActivity.this, MainJunkActivity.class);
            ActivityStarter.startScreen(SuccessActivity.this,i);
            finish();
        });
        // The stored app manager string, with its space, is the one the visibility chain above
        // compares against.
        appManagerCard.setOnClickListener(v -> {
            DrawerActivity.defaultTitle = "app manager";
            Intent i = new Intent(SuccessActivity.this, AppMangerActivity.class);
            ActivityStarter.startScreen(SuccessActivity.this,i);
            finish();
        });
        batteryCard.setOnClickListener(v -> {
            DrawerActivity.defaultTitle = "BatterySaver";
            Intent i = new Intent(SuccessActivity.this, BatteryMainActivity.class);
            ActivityStarter.startScreen(SuccessActivity.this,i);
            finish();
        });
        // The speed card stores WifiSpeed and opens SpeedCheckerActivity.
        speedCard.setOnClickListener(v -> {
            DrawerActivity.defaultTitle = "WifiSpeed";
            Intent i = new Intent(SuccessActivity.this, SpeedCheckerActivity.class);
            ActivityStarter.startScreen(SuccessActivity.this,i);
            finish();
        });
        // The vault card stores vault but opens WifiMainActivity.
        vaultCard.setOnClickListener(v -> {
            DrawerActivity.defaultTitle = "vault";
            Intent i = new Intent(SuccessActivity.this, WifiMainActivity.class);
            ActivityStarter.startScreen(SuccessActivity.this,i);
            finish();
        });
        duplicateCard.setOnClickListener(v -> {
            DrawerActivity.defaultTitle = "DuplicateFile";
            Intent i = new Intent(SuccessActivity.this, DuplicateFilesActivity.class);
            ActivityStarter.startScreen(SuccessActivity.this,i);
            finish();
        });
    }

    /**
     * Does not call super, so the default finish does not happen; ActivityStarter.goBack decides
     * where back leads.
     */
    @Override
    public void onBackPressed() {
        ActivityStarter.goBack(SuccessActivity.this);
    }
}
