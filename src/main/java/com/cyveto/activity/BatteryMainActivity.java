/*
 * Shows battery details that appear step by step. A receiver built in the instance initializer
 * listens for battery-change broadcasts and writes level, health, temperature, voltage and charger
 * state into text views. runChecks plays five checking animations in a chain: level, health,
 * temperature, voltage, then plug. Each end listener hides its animation, shows the value view and
 * starts the next one, so the values appear in that fixed order. Two buttons open the hibernate or
 * server screen and finish this one, and onDestroy unregisters the receiver registered in
 * onCreate.
 */
package com.cyveto.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeType;

import com.airbnb.lottie.LottieAnimationView;
import com.emranul.multiads.MultiNative;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyveto.R;
import com.cyveto.model.GVAds_constant;

import text.LogStringHelper;
import util.ActivityStarter;

import java.util.Iterator;
import java.util.List;

public class BatteryMainActivity extends AppCompatActivity {


    ExtendedFloatingActionButton serverButton;
    LottieAnimationView headerAnimation;
    LottieAnimationView levelAnimation;
    LottieAnimationView healthAnimation;
    LottieAnimationView temperatureAnimation;
    LottieAnimationView voltageAnimation;
    LottieAnimationView plugAnimation;
    /**
     * Icon set by the receiver: one drawable when charging or full, another otherwise.
     */
    ImageView plugIcon;
    LinearLayout checkingLayout;
    LinearLayout levelLayout;
    LinearLayout healthLayout;
    LinearLayout temperatureLayout;
    LinearLayout plugLayout;
    TextView levelTitle;
    TextView healthTitle;
    TextView temperatureTitle;
    TextView voltageTitle;
    TextView plugTitle;
    /**
     * The receiver writes the level twice: into levelText as "NN%" and into levelValue as the bare
     * number.
     */
    TextView levelValue;
    TextView levelText;
    TextView healthValue;
    TextView temperatureValue;
    TextView voltageValue;
    TextView plugValue;
    ExtendedFloatingActionButton hibernateButton;
    /**
     * Created in the instance initializer below, registered in onCreate and unregistered in
     * onDestroy.
     */
    BroadcastReceiver batteryReceiver;

    /**
     * Called from onCreate, and again when a result for request code 123 comes back granted. It
     * first searches the Wi-Fi scan results for the connected network and only logs its
     * capabilities, then starts the animation chain.
     */
    public void runChecks() {
        // The literal "wifi" is the value of Context.WIFI_SERVICE; the connected SSID is read once
        // and compared against every scan result below.
        String currentSSID = (((WifiManager) getApplicationContext().getSystemService("wifi")).getConnectionInfo()).getSSID();
        // getScanResults may return null, which skips the loop; an empty list also logs nothing.
        List<ScanResult> scanResults = ((WifiManager) getApplicationContext().getSystemService("wifi")).getScanResults();
        if (scanResults != null) {
            for (ScanResult scanResult2 : scanResults) {
                String capabilities = scanResult2.capabilities;
                // The connection's SSID comes in quotes, a scan result's without.
                if (currentSSID.equals("\"" + scanResult2.SSID + "\"")) {
                    Log.w("TAG", scanResult2.SSID + " capabilities : " + capabilities);
                    // Only the first matching network is logged.
                    break;
                }
            }
        }
        // Start of the chain: the level step shows its checking title and animation, and each end
        // listener below starts the next step, so the steps never overlap.
        this.checkingLayout.setVisibility(View.VISIBLE);
        this.levelTitle.setText("Battery Checking...");
        this.levelAnimation.playAnimation();
        // Adding the listener after playAnimation still attaches it before the animation can end,
        // since both happen in this same UI-thread call.
        this.levelAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            // Every step follows this pattern: stop its animator if it is still running, swap the
            // checking animation for the value view, retitle, then start the next step's animation
            // and attach that step's end listener.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (animator.isRunning()) {
                    animator.cancel();
                }
                // The values themselves are written by the receiver whenever a battery broadcast
                // arrives; this step only changes visibility and titles.
                BatteryMainActivity.this.levelAnimation.setVisibility(View.GONE);
                BatteryMainActivity.this.levelText.setVisibility(View.VISIBLE);
                BatteryMainActivity.this.levelTitle.setText("Battery Level");
                BatteryMainActivity.this.levelLayout.setVisibility(View.VISIBLE);
                BatteryMainActivity.this.healthTitle.setText("Battery Health checking...");
                BatteryMainActivity.this.healthAnimation.playAnimation();
                // The health step's listener is attached only when the level step ends, so health
                // cannot finish before level.
                BatteryMainActivity.this.healthAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (animator.isRunning()) {
                            animator.cancel();
                        }
                        BatteryMainActivity.this.healthLayout.setVisibility(View.VISIBLE);
                        BatteryMainActivity.this.healthAnimation.setVisibility(View.GONE);
                        BatteryMainActivity.this.healthValue.setVisibility(View.VISIBLE);
                        BatteryMainActivity.this.healthTitle.setText("Battery Health");
                        BatteryMainActivity.this.temperatureTitle.setText("Battery Temperature checking...");
                        BatteryMainActivity.this.temperatureAnimation.playAnimation();
                        // Temperature step, started when the health step ends.
                        BatteryMainActivity.this.temperatureAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                if (animator.isRunning()) {
                                    animator.cancel();
                                }
                                BatteryMainActivity.this.temperatureLayout.setVisibility(View.VISIBLE);
                                BatteryMainActivity.this.temperatureTitle.setText("Battery Temperature");
                                BatteryMainActivity.this.temperatureAnimation.setVisibility(View.GONE);
                                BatteryMainActivity.this.temperatureValue.setVisibility(View.VISIBLE);
                                BatteryMainActivity.this.voltageTitle.setText("Battery Voltage checking...");
                                BatteryMainActivity.this.voltageAnimation.playAnimation();
                                // Voltage step; its end also shows the plug layout before the plug
                                // animation starts.
                                BatteryMainActivity.this.voltageAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        if (animator.isRunning()) {
                                            animator.cancel();
                                        }
                                        BatteryMainActivity.this.voltageAnimation.setVisibility(View.GONE);
                                        BatteryMainActivity.this.voltageValue.setVisibility(View.VISIBLE);
                                        BatteryMainActivity.this.voltageTitle.setText("Battery Voltage");
                                        BatteryMainActivity.this.plugLayout.setVisibility(View.VISIBLE);
                                        BatteryMainActivity.this.plugTitle.setText("Battery Plug checking...");
                                        BatteryMainActivity.this.plugAnimation.playAnimation();
                                        // Last step: its end listener only swaps the plug
                                        // animation for the plug value and retitles, starts
                                        // nothing further, and does not check isRunning first.
                                        BatteryMainActivity.this.plugAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                BatteryMainActivity.this.plugAnimation.setVisibility(View.GONE);
                                                BatteryMainActivity.this.plugValue.setVisibility(View.VISIBLE);
                                                BatteryMainActivity.this.plugTitle.setText("Battery Plug");
                                            }

                                            @Override
                                            public void onAnimationStart(Animator animator) {
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animator) {
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animator) {
                                            }
                                        });
                                    }

                                    @Override
                                    public void onAnimationStart(Animator animator) {
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {
                                    }
                                });
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }
                        });
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Order matters here. Views are bound before the receiver is registered, because the receiver
     * writes into them, and runChecks runs last because it uses the bound layouts and animations.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_battery_main);


        // The native ad loads only when the battery-screen ad flag is on.
        if (GVAds_constant.getBatteryNative(this)) ((MultiNative) this.findViewById(R.id.multiNative)).loadAd(this, NativeType.MEDIUM);

        this.headerAnimation = (LottieAnimationView) this.findViewById(R.id.animation_main);
        this.checkingLayout = (LinearLayout) this.findViewById(R.id.linearLayout_1);
        this.levelLayout = (LinearLayout) this.findViewById(R.id.linearLayout_batteryLevel);
        this.healthLayout = (LinearLayout) this.findViewById(R.id.linearLayout_batteryHealth);
        this.temperatureLayout = (LinearLayout) this.findViewById(R.id.linearLayout_batteryTemperature);
        this.plugLayout = (LinearLayout) this.findViewById(R.id.linearLayout_batteryPlug);
        this.levelTitle = (TextView) this.findViewById(R.id.textView_batteryLevel);
        this.healthTitle = (TextView) this.findViewById(R.id.textView_batteryHealth);
        this.temperatureTitle = (TextView) this.findViewById(R.id.textView_batteryTemperature);
        this.voltageTitle = (TextView) this.findViewById(R.id.textView_batteryVoltage);
        this.plugValue = (TextView) this.findViewById(R.id.textView_batteryPlugValue);
        this.hibernateButton = (ExtendedFloatingActionButton) this.findViewById(R.id.button_hibernate);
        this.voltageValue = (TextView) this.findViewById(R.id.textView_batteryVoltageValue);
        this.plugIcon = (ImageView) this.findViewById(R.id.imageView_health);
        this.levelText = (TextView) this.findViewById(R.id.textView_level);
        this.healthValue = (TextView) this.findViewById(R.id.textView_health);
        this.temperatureValue = (TextView) this.findViewById(R.id.textView_temparatureValue);
        this.levelValue = (TextView) this.findViewById(R.id.textView_batteryLevelValue);
        this.plugTitle = (TextView) this.findViewById(R.id.textView_batteryPlug);
        this.levelAnimation = (LottieAnimationView) this.findViewById(R.id.animation_checking_batteryLevel);
        this.healthAnimation = (LottieAnimationView) this.findViewById(R.id.animation_checking_batteryHealth);
        this.temperatureAnimation = (LottieAnimationView) this.findViewById(R.id.animation_checking_temparatureDegree);
        this.voltageAnimation = (LottieAnimationView) this.findViewById(R.id.animation_checking_voltage);
        this.plugAnimation = (LottieAnimationView) this.findViewById(R.id.animation_checking_batteryPlug);

        ImageView startbt = (ImageView) findViewById(R.id.back_iv);
        this.serverButton = (ExtendedFloatingActionButton) this.findViewById(R.id.button_server);
        // The header animation plays independently of the check chain.
        this.headerAnimation.playAnimation();

        // BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current state right
        // after registering. The receiver already exists because the instance initializer runs
        // before onCreate. onDestroy unregisters it.
        registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        TextView tvTitle = (TextView) findViewById(R.id.toolbar_title);
        startbt = (ImageView) findViewById(R.id.back_iv);
        tvTitle.setText("Battery Saver");
        startbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both buttons open another screen through ActivityStarter and then finish this one, which
        // leads to onDestroy and the receiver being unregistered.
        this.hibernateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {



                Intent i = new Intent(BatteryMainActivity.this, com.cyveto.activity.BatteryHibrenateActivity.class);
                ActivityStarter.start(BatteryMainActivity.this, i);
                finish();

            }
        });
        this.serverButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(BatteryMainActivity.this, BatteryServerActivity.class);
                ActivityStarter.start(BatteryMainActivity.this, i);
                finish();
            }
        });
        runChecks();
    }

    /**
     * Only request code 123 is handled. A grant means iArr[0] is 0, PERMISSION_GRANTED; an empty
     * result array, as after a cancelled request, counts as denied and shows the toast instead of
     * running the checks.
     */
    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 123) {
            if (iArr.length <= 0 || iArr[0] != 0) {
                Toast.makeText(this, "You didn't give permission to access device location", Toast.LENGTH_LONG).show();
            } else {
                runChecks();
            }
        }
    }

    {
        // The anonymous receiver holds this activity and writes straight into its views, so it may
        // only receive while those views are bound, which the registration in onCreate and
        // unregistration in onDestroy cover.
        batteryReceiver = new BroadcastReceiver() {


            @Override
            public void onReceive(Context context, Intent intent) {
                // The keys are the BatteryManager extra names written as literals. Each defaults
                // to -1 when missing, so a broadcast without an extra shows -1 for that value.
                int status = intent.getIntExtra("status", -1);
                int level = intent.getIntExtra("level", -1);
                int temperature = intent.getIntExtra("temperature", -1);
                int voltage = intent.getIntExtra("voltage", -1);
                int plugged = intent.getIntExtra("plugged", -1);
                // Charger state comes from status, not from plugged: only CHARGING or FULL counts
                // as connected, so a plugged-in battery reporting NOT_CHARGING shows "No Connect".
                boolean connected = status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL;

                boolean pluggedAc = false;
                // Only USB and AC get a label. Any other plug type, such as wireless, leaves the
                // suffix empty and gives "Connected " with a trailing space.
                boolean pluggedUsb = plugged == BatteryManager.BATTERY_PLUGGED_USB;
                if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    pluggedAc = true;
                }
                String healthText;
                // Health defaults to UNKNOWN, and any value not listed below, such as COLD, also
                // ends up as "Unknown".
                int health = intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
                if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
                    healthText = "Good";
                } else if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                    healthText = "Over Heat";
                } else if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
                    healthText = "Dead";
                } else if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                    healthText = "Over Voltage";
                } else if (health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
                    healthText = "Unspecified Failure";
                } else {
                    healthText = "Unknown";
                }
                if (connected) {
                    BatteryMainActivity.this.plugIcon.setImageResource(R.drawable.ic_battery);
                    // Example: charging over USB gives "Connected USB", and over AC gives
                    // "Connected AC".
                    BatteryMainActivity.this.plugValue.setText(LogStringHelper.builder("Connected ").append(pluggedUsb ? "USB" : pluggedAc ? "AC" : "").toString());
                } else {
                    BatteryMainActivity.this.plugIcon.setImageResource(R.drawable.ic_no_connect);
                    BatteryMainActivity.this.plugValue.setText("No Connect");
                }
                // The level extra is shown as is, without dividing by the scale extra; for
                // example, level 57 shows "57%".
                BatteryMainActivity.this.levelText.setText(level + "%");
                BatteryMainActivity.this.healthValue.setText(healthText);
                // Temperature arrives in tenths of a degree Celsius, and integer division drops
                // the fraction: 315 shows as "31C " followed by the health text.
                BatteryMainActivity.this.temperatureValue.setText((temperature / 10) + "C " + healthText);
                BatteryMainActivity.this.levelValue.setText(String.valueOf(level));
                // Voltage is shown as the raw integer extra, with no unit appended.
                BatteryMainActivity.this.voltageValue.setText("" + voltage);
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back goes through ActivityStarter.onBack; super.onBackPressed is not called.
        ActivityStarter.onBack(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the receiver from writing to views of a
        // destroyed activity; it pairs with the one registration in onCreate.
        unregisterReceiver(this.batteryReceiver);
        super.onDestroy();
    }

}
