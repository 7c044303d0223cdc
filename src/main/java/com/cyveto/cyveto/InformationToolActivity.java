/*
 * Inflates a menu layout, loads a medium native ad, and attaches one click listener to each of the
 * five information cards and to a back image. Card clicks build an explicit Intent and hand it to
 * ActivityStarter.start together with this activity. The back image calls onBackPressed, the same
 * method the system back key uses. All views are looked up once in onCreate and kept in fields for
 * the listeners.
 */
package com.cyveto.cyveto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.emranul.multiads.MultiNative;

import app.ads.NativeType;

import util.ActivityStarter;

/**
 * Menu of information cards. Each card opens its own screen through ActivityStarter's ad gate,
 * and a back image leaves the menu.
 */
public class InformationToolActivity extends AppCompatActivity {
    ImageView backButton;
    /**
     * One field per card. Each must exist in tools_list_layout, because a missing id leaves the
     * field null and the matching setOnClickListener call in onCreate fails.
     */
    CardView ipSurveillanceCard, analogVsIpCard, ipCameraFeaturesCard, imagingLensesCard, imagingDayNightCard;

    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_list_layout);

        backButton = findViewById(R.id.toolsBackButton);
        ipSurveillanceCard = findViewById(R.id.surveillanceCard);
        analogVsIpCard = findViewById(R.id.analogVsIpCard);
        ipCameraFeaturesCard = findViewById(R.id.ipCameraFeaturesCard);
        imagingLensesCard = findViewById(R.id.imagingLensesCard);
        imagingDayNightCard = findViewById(R.id.imagingDayNightCard);

        MultiNative adl = findViewById(R.id.ad_layout);
        // The ad is requested after the views are looked up and before any listener is attached,
        // so it loads even if the user never taps a card.
        adl.loadAd(InformationToolActivity.this, NativeType.MEDIUM);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Calling onBackPressed rather than finish keeps this image and the system back
                // key on one path.
                InformationToolActivity.this.onBackPressed();
            }
        });
        // All five cards follow one pattern: an explicit Intent for the target class, started with
        // ActivityStarter's interstitial gate. A new card should be wired the same way.
        ipSurveillanceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(InformationToolActivity.this, IP_Surveillance.class);
                ActivityStarter.start(InformationToolActivity.this, intent);
            }
        });
        analogVsIpCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // AnalogVsIPActivity is opened exactly like the other cards' screens.
                Intent intent = new Intent(InformationToolActivity.this, AnalogVsIPActivity.class);
                ActivityStarter.start(InformationToolActivity.this, intent);
            }
        });
        ipCameraFeaturesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(InformationToolActivity.this, IPCameraFeatures.class);
                ActivityStarter.start(InformationToolActivity.this, intent);
            }
        });
        imagingLensesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(InformationToolActivity.this, ImagingLensesActivity.class);
                ActivityStarter.start(InformationToolActivity.this, intent);
            }
        });
        imagingDayNightCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(InformationToolActivity.this, ImagingDayNight.class);
                ActivityStarter.start(InformationToolActivity.this, intent);
            }
        });
    }

    /**
     * This only delegates to the superclass and shows no ad, unlike the way the cards open
     * their screens.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
