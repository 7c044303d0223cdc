/*
 * Shows a read-only summary of the device: model, manufacturer, build display string, an
 * identifier, the Android version code name and release, and the country of the current locale.
 * Every value is read once in onCreate and written into TextViews, and none is refreshed later.
 * The code name comes from reflection over Build.VERSION_CODES. The identifier is chosen by SDK
 * level, with ANDROID_ID as the fallback.
 */
package com.cyveto.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.emranul.multiads.MultiBanner;
import com.cyveto.R;
import com.cyveto.model.GVAds_constant;

import java.lang.reflect.Field;
import java.util.Locale;

import util.ActivityStarter;

public class DeviceInformationActivity extends AppCompatActivity {

    ImageView backButton;
    TextView titleText;

    TextView modelText;
    TextView manufacturerText;
    TextView displayText;
    TextView androidIdText;
    TextView codenameText;
    TextView releaseText;
    TextView countryText;


    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_information);
        if (GVAds_constant.getDeviceInfoBanner(this)){
            MultiBanner multiBanner = findViewById(R.id.deviceInfoBanner);
            multiBanner.loadAd(this,1);
        }

        backButton = findViewById(R.id.backButton);
        titleText = findViewById(R.id.textView);

        modelText = findViewById(R.id.model_text);
        manufacturerText= findViewById(R.id.manufacture_text);
        displayText= findViewById(R.id.display_text);
        androidIdText= findViewById(R.id.android_id_text);
        codenameText= findViewById(R.id.codeName_text);
        releaseText= findViewById(R.id.release_text);
        countryText= findViewById(R.id.country_text);



        TelephonyManager telephonyManager = (TelephonyManager)this.
                getSystemService(Context.TELEPHONY_SERVICE);

        Field[] fields = Build.VERSION_CODES.class.getFields();
        // getFields() comes in no fixed order, so the code name is the int constant whose value is
        // the running SDK level.
        String osName = null;
        try {
            // The loop never breaks, so if several constants match the running level, the last one
            // in getFields order wins; if none matches, osName stays null and the screen shows the
            // text "null".
            for (Field field : fields) if (field.getType() == int.class && field.getInt(null) == Build.VERSION.SDK_INT) osName = field.getName();
        } catch (IllegalAccessException e) {
        }

        Locale currentLocale = getApplicationContext().getResources().getConfiguration().locale;
        // getDisplayCountry gives the country name in the default locale's language, and an empty
        // string when the locale has no country part.
        String country = currentLocale.getDisplayCountry();

        titleText.setText("Device Information");
        // Appending "" turns each value into a String; a null value would appear as the text
        // "null".
        modelText.setText(Build.MODEL+"");
        manufacturerText.setText(Build.MANUFACTURER+"");
        displayText.setText(Build.DISPLAY+"");
        // An exception while reading the identifier, such as a SecurityException from getDeviceId
        // without phone-state permission, falls back to ANDROID_ID.
        try{
            String android_id = "";
            // From API level 29 only ANDROID_ID is read; below that, the telephony device ID is
            // used when it is not null, and ANDROID_ID otherwise.
            if (Build.VERSION.SDK_INT >= 29){
                android_id = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }else {
                TelephonyManager telephonyManager1 = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

                if (telephonyManager1.getDeviceId() != null){
                    android_id = telephonyManager1.getDeviceId();
                }
                else{
                    android_id = Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            }


            androidIdText.setText(android_id+"");
        }catch (Exception e){
            androidIdText.setText(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)+"");
        }
        codenameText.setText(osName+"");
        releaseText.setText(Build.VERSION.RELEASE+"");
        countryText.setText(country+"");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Both the system back key and the back button route through
     * ActivityStarter.handleBackPressed.
     */
    @Override
    public final void onBackPressed() {
        ActivityStarter.handleBackPressed(this);
    }
}
