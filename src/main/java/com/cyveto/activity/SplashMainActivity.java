/*
 * Splash screen that fades in its layout and posts one request to the settings host. The reply is
 * parsed into a SettingModel, its Wi-Fi and other tool lists are cut down to entries flagged to
 * show, and the result is saved through GVAds_constant.setData. setUpAds then reads those settings
 * back to configure AdPrefs, and either starts the consent flow, shows an open ad, or moves
 * straight on. A request error, or an exception while parsing or setting up ads, ends in
 * startNextScreen. Having no network when the request is due instead shows a dialog that waits for
 * close or retry.
 */
package com.cyveto.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.safedk.android.utils.Logger;
import com.cyveto.R;
import com.cyveto.model.GVAds_constant;
import com.cyveto.model.GVMinfo_constant;
import com.cyveto.model.SettingModel;

import app.ads.AdManager;
import app.ads.AdPrefs;
import app.ads.AdsModelData;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public class SplashMainActivity extends AppCompatActivity implements Animation.AnimationListener {

    /**
     * Static reference to the most recently created splash activity, set in onCreate.
     */
    public static SplashMainActivity instance;
    LinearLayout splashLayout;
    Animation fadeAnimation;
    Dialog networkDialog;

    /**
     * Reads the settings that fetchAdData stores, so it must run after GVAds_constant.setData. Any
     * exception, such as settings without ads data, is logged and the next screen is started.
     */
    static void setUpAds(SplashMainActivity activity) {
        try {
            AdsModelData adsData = GVAds_constant.getData(activity).getData().getAdsData();
            AdPrefs.init(activity);
            // When ads are switched off remotely, every ad slot is cleared before the data reaches
            // AdPrefs, so later screens find no ad units.
            if (!adsData.isAdsOnOff()) {
                AdPrefs.init(activity);
                AdPrefs.disableAds();
                adsData.disableOpenServer();
                adsData.disableInterstitialServer();
                adsData.disableBannerServer();
                adsData.disableNativeServer();
            }
            AdPrefs.setAdsData(adsData);
            // Offline at this point, ads are switched off in AdPrefs and the flow skips both
            // consent and the open ad.
            if (!GVAds_constant.isNetworkConnected(activity)) {
                AdPrefs.init(activity);
                AdPrefs.disableAds();
                activity.startNextScreen();
            }else {
                AdManager adManager = new AdManager(activity);
                AdsModelData savedAdsData = AdPrefs.getAdConfig();
                // The consent flag is read from the config just stored by setAdsData. When it is
                // set, the flow continues through SplashConsentCallback; otherwise the open ad is
                // requested with SplashFinishCallback.
                if (savedAdsData.isConsentMsgShow()) {
                    adManager.initConsent(activity,new SplashConsentCallback(activity,adManager));
                }else {
                    adManager.showOpenAd(activity, new SplashFinishCallback(activity));
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", "setUpAds: " + e.getLocalizedMessage());
            activity.startNextScreen();
        }
    }

    /**
     * Picks FirstScreenActivity or ExampleActivity from the saved start-screen flag, then finishes
     * the splash so it leaves the back stack.
     */
    final void startNextScreen() {
        if (GVAds_constant.getStartScreenShow(this)) {
            safeStartActivity(SplashMainActivity.this, new Intent(SplashMainActivity.this, FirstScreenActivity.class));
        } else {
            safeStartActivity(SplashMainActivity.this, new Intent(SplashMainActivity.this, ExampleActivity.class));
        }
        finish();
    }

    /**
     * When no active network is connected, builds and shows a non-cancelable no-internet dialog
     * and returns without a request. Its close and try-again buttons go to
     * SplashCloseClickListener and SplashRetryClickListener.
     */
    public final void fetchAdData() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected())) {
            networkDialog = new Dialog(this);
            networkDialog.setCancelable(false);
            networkDialog.setContentView(R.layout.no_internet_splash_dialogg);
            // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own
            // background shows.
            networkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            MaterialButton close = networkDialog.findViewById(R.id.close);
            close.setOnClickListener(new SplashCloseClickListener(this));
            MaterialButton tryAgain = networkDialog.findViewById(R.id.tryAgain);
            tryAgain.setOnClickListener(new SplashRetryClickListener(this));
            networkDialog.show();
            return;
        }

        try {
            // On a first online call networkDialog is still null, so dismiss throws and the
            // exception is only logged. After a retry from the dialog, this call closes it.
            networkDialog.dismiss();
        } catch (Exception e) {
            Log.e("FetchAdData: ", e.getMessage());
        }
        // A new request queue is built on each call, including each retry from the dialog, and
        // stopped once its one request has been answered.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GVMinfo_constant.HOST_URL,
                response -> {
                    // The queue is stopped before parsing, so it is released even when the parsing
                    // below throws.
                    requestQueue.stop();
                    try {
                        Log.d("RESULT", response);
                        // Parsing into a JSONObject first makes a malformed reply throw before
                        // Gson reads it.
                        JSONObject object = new JSONObject(response);
                        SettingModel rootObj = new Gson().fromJson(response, SettingModel.class);
                        ArrayList<SettingModel.ToolOtherList> wifiManagerArrayList = new ArrayList<>();
                        // Keeps only Wi-Fi tool entries whose show flag is true, in their original
                        // order; for example, flags true, false, true leave two entries. A missing
                        // list throws and lands in the catch below.
                        for (int i = 0; i < rootObj.getData().getToolWifiList().size(); i++) {
                            if (rootObj.getData().getToolWifiList().get(i).isIsShow()) {
                                wifiManagerArrayList.add(rootObj.getData().getToolWifiList().get(i));
                            }
                        }
                        rootObj.getData().setToolWifiList(wifiManagerArrayList);
                        ArrayList<SettingModel.ToolOtherList> toolsOtherArrayList = new ArrayList<>();
                        // Applies the same show-flag filter to the other tools list.
                        for (int i = 0; i < rootObj.getData().getToolOtherList().size(); i++) {
                            if (rootObj.getData().getToolOtherList().get(i).isIsShow()) {
                                toolsOtherArrayList.add(rootObj.getData().getToolOtherList().get(i));
                            }
                        }
                        rootObj.getData().setToolOtherList(toolsOtherArrayList);
                        // Saving must come before setUpAds, which reads these settings back
                        // through GVAds_constant.getData.
                        GVAds_constant.setData(SplashMainActivity.this,rootObj);
                        setUpAds(SplashMainActivity.this);
                    } catch (Exception e) {
                        // Any parse, save or filter failure skips ad setup and goes straight to
                        // the next screen.
                        startNextScreen();
                        e.printStackTrace();
                        Log.d("ORANGEEEE", "JSONException: " + e.getMessage());
                    }
                }, error -> {
            // On a network or server error the splash moves on without saving settings and shows a
            // short toast.
            requestQueue.stop();
            startNextScreen();
            Log.e("onErrorResponse: ",String.valueOf(error.getMessage()));
            Toast.makeText(SplashMainActivity.this, "Something went wrong...", Toast.LENGTH_SHORT).show();
        });

        requestQueue.add(stringRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_layouttt);
        instance = this;
        splashLayout = findViewById(R.id.splashLayout);
        fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.demooo);
        splashLayout.startAnimation(fadeAnimation);
        fadeAnimation.setAnimationListener(this);
        // The request starts at once, alongside the fade; nothing waits for the animation to
        // finish.
        fetchAdData();
    }

    /**
     * All three animation callbacks are empty, so screen changes come only from the request and ad
     * flow.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Starts the intent from the given context unless it is null. The SafeDK log line is written
     * before the null check on every call.
     */
    public static void safeStartActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
