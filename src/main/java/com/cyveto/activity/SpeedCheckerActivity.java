/*
 * Internet speed test screen. onCreate binds the result views, loads a native ad when allowed and
 * logs the active network's estimated link bandwidth. onCreate and onResume each start a
 * SpeedTestThread, so on first display two are started and the field keeps the later one. Pressing
 * Begin Test disables the button, zeroes three result views and starts SpeedTestRunnable on a
 * fresh thread with those views and the shared DecimalFormat. Back from either the icon or the
 * system key goes through ActivityStarter.finishWithAd.
 */
package com.cyveto.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.emranul.multiads.MultiNative;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.cyveto.R;
import com.cyveto.model.GVAds_constant;

import app.ads.NativeType;
import util.ActivityStarter;
import util.SpeedTestThread;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;

public class SpeedCheckerActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    HashSet<String> testedHosts;
    TextView unitText;
    float downloadSpeed = 0.0f;
    float uploadSpeed = 0.0f;
    float pingMs = 0.0f;
    TextView speedText;
    SpeedTestThread speedTestThread = null;
    SharedPreferences preferences;
    double speedValue;
    PointerSpeedometer speedometer;
    String statusText;
    List<String> serverList;
    ImageView backButton;
    TextView titleText;
    ImageView wifiIcon;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_speed_check);
        this.speedText = (TextView) findViewById(R.id.ping_value);
        this.wifiIcon = (ImageView) findViewById(R.id.wifi_icon);
        this.unitText = (TextView) findViewById(R.id.upload_value);
        this.backButton = (ImageView) findViewById(R.id.backImage);
        this.titleText = (TextView) findViewById(R.id.title_text);
        if (GVAds_constant.getWifiSpeedNative(this)) {
            ((MultiNative) findViewById(R.id.adLayout)).loadAd(this, NativeType.MEDIUM);
        }
        this.speedometer = (PointerSpeedometer) findViewById(R.id.speedometer);
        TextView beginTestButton = (TextView) findViewById(R.id.begin_test_button);
        // Formats with at most two decimals and no trailing zeros, for example 2.456 becomes
        // "2.46" and 7.0 becomes "7".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        beginTestButton.setText("Begin Test");
        // A private preferences file named "setting", kept in the preferences field.
        this.preferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // Capabilities are null when there is no active network, and in that case nothing is
        // logged.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities != null) {
            // Both figures are the system's estimates in kbps, not measured speeds.
            Log.e("onCreate: ", String.valueOf(networkCapabilities.getLinkDownstreamBandwidthKbps()) + " ==> " + networkCapabilities.getLinkUpstreamBandwidthKbps());
        }
        TextView downloadSpeedView = (TextView) findViewById(R.id.download_speed_value);
        TextView uploadSpeedView = (TextView) findViewById(R.id.upload_speed_value);
        TextView pingSpeedView = (TextView) findViewById(R.id.ping_speed_value);
        TextView ipView = (TextView) findViewById(R.id.ip_sec);
        TextView pingSecView = (TextView) findViewById(R.id.ping_sec);
        this.testedHosts = new HashSet<>();
        this.titleText.setText("Internet Speed Tester");
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpeedCheckerActivity.this.onBackPressed();
            }
        });
        this.speedTestThread = new SpeedTestThread();
        this.speedTestThread.start();
        beginTestButton.setOnClickListener(new BeginTestClickListener(beginTestButton, downloadSpeedView, pingSpeedView, ipView, decimalFormat, uploadSpeedView, pingSecView));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Replaces the field with a newly started thread on every resume, including the first one
        // right after onCreate.
        this.speedTestThread = new SpeedTestThread();
        this.speedTestThread.start();
    }

    @Override
    public final void onBackPressed() {
        ActivityStarter.finishWithAd(this);
    }

    /**
     * Holds the views and formatter created in onCreate, so each click can hand them to a new
     * SpeedTestRunnable.
     */
    final class BeginTestClickListener implements View.OnClickListener {
        final SpeedCheckerActivity activity = SpeedCheckerActivity.this;
        final TextView beginTestButton;
        final TextView downloadSpeedView;
        final TextView pingSpeedView;
        final TextView ipView;
        final DecimalFormat decimalFormat;
        final TextView uploadSpeedView;
        final TextView pingSecView;

        BeginTestClickListener(TextView beginTestButton, TextView downloadSpeedView, TextView pingSpeedView, TextView ipView,
                DecimalFormat decimalFormat, TextView uploadSpeedView, TextView pingSecView) {
            this.beginTestButton = beginTestButton;
            this.downloadSpeedView = downloadSpeedView;
            this.pingSpeedView = pingSpeedView;
            this.ipView = ipView;
            this.decimalFormat = decimalFormat;
            this.uploadSpeedView = uploadSpeedView;
            this.pingSecView = pingSecView;
        }

        @Override
        public final void onClick(View view) {
            // The button is disabled first, so repeated taps cannot start overlapping test threads
            // while a run is going.
            beginTestButton.setEnabled(false);
            downloadSpeedView.setText("0");
            pingSpeedView.setText("0");
            ipView.setText("0");
            // A thread is created here only when none is held; normally onCreate or onResume has
            // already set one, and that one is reused.
            if (SpeedCheckerActivity.this.speedTestThread == null) {
                SpeedCheckerActivity.this.speedTestThread = new SpeedTestThread();
                SpeedCheckerActivity.this.speedTestThread.start();
            }
            if (SpeedCheckerActivity.this.speedTestThread == null) {
                SpeedCheckerActivity.this.speedTestThread = new SpeedTestThread();
                SpeedCheckerActivity.this.speedTestThread.start();
            }
            // The measurement runs on its own thread so the UI stays responsive. It receives this
            // listener and the views it updates.
            new Thread(new SpeedTestRunnable(this, beginTestButton, ipView, downloadSpeedView, pingSpeedView, decimalFormat, uploadSpeedView, pingSecView)).start();
        }
    }
}
