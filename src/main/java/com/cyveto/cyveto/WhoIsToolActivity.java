/*
 * Looks up WHOIS data for a typed host name off the UI thread and shows the result in a scrolling
 * text view. startLookup rejects queries under four characters and otherwise starts a thread
 * running lookupTask. That task resolves the host's address, calls queryWhois and reports through
 * messageHandler: message 11 before the work, 0 with the formatted result, then 12. The handler
 * turns these codes into UI runnables and lookup-button changes. A connectivity receiver,
 * registered in onStart and removed in onStop, and onPrepareOptionsMenu both run
 * updateConnectionState to show or hide the query views and the clear menu item.
 */
package com.cyveto.cyveto;

import ui.ViewStateRunnable;
import app.compat.PreferenceStore;
import app.compat.ToolClickListener;
import app.compat.ToolNavClickListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.emranul.multiads.MultiNative;
import com.google.android.material.textfield.TextInputLayout;

import app.ads.NativeType;

import app.ui.fonts.FontApplier;

import whois.WhoisClient;

import util.ActivityStarter;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;

public class WhoIsToolActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    private TextInputLayout queryLayout;
    private EditText queryInput;
    private Button lookupButton;
    ProgressBar progressBar;
    /**
     * Replaced by the bundle of each result message the handler receives; the lookup thread builds
     * its own bundle and never writes this field.
     */
    private Bundle resultData = new Bundle();
    private Menu optionsMenu;
    private ScrollView resultScroll;
    private TextView resultText;
    private TextView emptyStateView;
    private BroadcastReceiver connectivityReceiver;
    /**
     * Built during field initialisation, which for an activity happens on the main thread, so
     * Looper.myLooper() gives the main looper and every handleMessage runs there. Messages sent
     * from one thread are handled in the order sent, which keeps 11, 0 and 12 in sequence.
     */
    private final Handler messageHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                // Code 0 carries the formatted lookup text under the "WhoIsQuery" key; codes 1 and
                // 2 show fixed error strings and carry no data.
                case 0: {
                    resultData = msg.getData();
                    String whoIsQuery = resultData.getString("WhoIsQuery");
                    showMessage(WhoIsToolActivity.this, whoIsQuery);
                    break;
                }

                case 1: {
                    showMessage(WhoIsToolActivity.this, getString(R.string.whois_smallhost_error_message));
                    break;
                }

                case 2:
                    showMessage(WhoIsToolActivity.this, getString(R.string.whois_smallip_error_message));
                    break;

                // 11 arrives as a lookup begins and 12 as it ends; they disable and re-enable the
                // lookup button, each next to a runnable with its own code.
                case 11: {
                    runOnUiThread(new DispatchRunnable(WhoIsToolActivity.this, 3));
                    runOnUiThread(new ViewStateRunnable(lookupButton, 1, false));
                    break;
                }

                case 12: {
                    runOnUiThread(new TaskRunnable(WhoIsToolActivity.this, 3));
                    runOnUiThread(new ViewStateRunnable(lookupButton, 1, true));
                    break;
                }

                default:
                    break;

            }
        }
    };
    private final Runnable lookupTask = new Runnable() {
        @Override
        public void run() {
            messageHandler.sendEmptyMessage(11);

            String hostName = queryInput.getText().toString();
            String testURL = "https://" + hostName;

            // Stays empty when the text can't form a URL or doesn't resolve; the WHOIS query still
            // runs and the empty address goes into the result.
            String hostIp = "";
            try {
                URL u = new URL(testURL);
                InetAddress address = InetAddress.getByName(u.getHost());
                hostIp = address.getHostAddress();
            } catch (MalformedURLException | UnknownHostException e) {
                e.printStackTrace();
            }

            String whoisText = queryWhois(hostName);

            // The template takes four values in order: host name, resolved address, WHOIS text and
            // a dashed separator line.
            String template = getString(R.string.tool_result_template);
            String whoisResults = String.format(template, hostName, hostIp,
                    whoisText, "\n----------------------------\n");

            Message message = messageHandler.obtainMessage(0);
            // Each lookup's result travels in a bundle of its own, which no other thread touches.
            Bundle resultData = new Bundle();
            resultData.putString("WhoIsQuery", whoisResults);
            message.setData(resultData);
            messageHandler.sendMessage(message);

            // Sent after the result message, so the button comes back only once the result is
            // already queued.
            messageHandler.sendEmptyMessage(12);

        }
    };



    /**
     * Posts the text to the UI thread with ResultRunnable code 2, so it can be called from the
     * lookup thread or the handler alike.
     */
    static void showMessage(WhoIsToolActivity activity, String message) {
        activity.runOnUiThread(new ResultRunnable(activity, message, 2));
    }

    /**
     * Touches the TextView directly, so it must run on the UI thread. The scroll is posted to the
     * ScrollView rather than done here, so it runs after this append returns.
     */
    public static void appendResult(WhoIsToolActivity activity, String result) {
        activity.resultText.append(result + "\n");
        // Auto scroll text to bottom
        activity.resultScroll.post(new DispatchRunnable(activity, 7));
    }

    /**
     * Scrolls by the gap between the content's bottom edge, plus bottom padding, and the visible
     * bottom edge. With the last child ending at 1500, padding 20, scrollY 400 and height 800,
     * delta is 1520 − 1200 = 320. The ScrollView needs at least one child, or getChildAt(-1)
     * returns null.
     */
    public static void scrollToBottom(WhoIsToolActivity activity) {
        View lastChild = activity.resultScroll.getChildAt(activity.resultScroll.getChildCount() - 1);
        int bottom = lastChild.getBottom() + activity.resultScroll.getPaddingBottom();
        int delta = bottom - (activity.resultScroll.getScrollY() + activity.resultScroll.getHeight());
        activity.resultScroll.smoothScrollBy(0, delta);
    }

    public static void startLookup(WhoIsToolActivity activity) {
        boolean queryTooShort;

        int count = activity.queryInput.getText().length();
        // Queries shorter than four characters get the warning instead of a lookup: "a.io" is
        // looked up, "a.b" is not.
        queryTooShort = count >= 0 && count < 4;
        if (!queryTooShort) {
            // Every accepted press starts a new thread; nothing here waits for an earlier lookup
            // to finish.
            Thread scanThread = new Thread(activity.lookupTask);
            scanThread.start();
            activity.queryLayout.setError("");
        }
        else
        {
            activity.queryLayout.setError(activity.getString(R.string.query_lower_bound_warning));
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeps the menu so later connectivity changes can toggle the clear item; passing false
        // leaves any result text in place.
        optionsMenu = menu;
        updateConnectionState(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_whois);
        MultiNative adNativeMedium = findViewById(R.id.ad_native_medium);
        adNativeMedium.loadAd(this, NativeType.MEDIUM);

        Toolbar toolbar = findViewById(R.id.toolbar);
        emptyStateView = findViewById(R.id.empty_view);
        progressBar = findViewById(R.id.query_progress_bar);
        queryLayout = findViewById(R.id.query_host_layout);
        queryInput = findViewById(R.id.query_host_input);
        lookupButton = findViewById(R.id.lookup_button);
        resultText = findViewById(R.id.lblWho);
        resultScroll = findViewById(R.id.result_scrollable);

        FontApplier fontApplier = new FontApplier(this);
        PreferenceStore preferenceStore = new PreferenceStore(getApplicationContext());
        String appFontPath = preferenceStore.getString("app_font_list", "fonts/Gilroy-Semibold.ttf");
        fontApplier.applyFont(this, appFontPath);

        setSupportActionBar(toolbar);

        // code for showing the toolbar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setElevation(20f);
        toolbar.setNavigationOnClickListener(new ToolClickListener(this, 4));

        // code for button to start the whois lookup
        lookupButton.setOnClickListener(new ToolNavClickListener(this, 4));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) { // Inflate the menu; this adds items to the action bar if it is present
        getMenuInflater().inflate(R.menu.activity_ping_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { // Handle action bar item clicks here.
        // The clear item empties the result text; every item, clear or not, is reported as handled
        // by returning true.
        int id = item.getItemId();
        if (id == R.id.action_clear) {
            resultText.setText("");
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // register for internet state change events
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new WhoIsConnectivityReceiver();
        // Paired with the unregister in onStop; unregistering a receiver that isn't registered
        // throws IllegalArgumentException.
        registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Wi-Fi only or mobile only shows the query views and enables the clear item. With neither,
     * the views are hidden, the empty state is shown and the clear item disabled; the text is
     * wiped only when clearResult is true. When both report connected, no branch matches and the
     * screen stays as it was.
     */
    public void updateConnectionState(Boolean clearResult) {
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean connectedToWiFi = wifiNetworkInfo.isConnected();
        NetworkInfo mobileNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A device without a mobile radio, such as a Wi-Fi-only tablet, has no mobile network info.
        boolean connectedToMobileNetwork = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();

        if (connectedToWiFi && !connectedToMobileNetwork) {
            showResultViews();
            if (optionsMenu != null && !optionsMenu.findItem(R.id.action_clear).isEnabled()) {
                optionsMenu.findItem(R.id.action_clear).setEnabled(true);
            }
        }
        else if (connectedToMobileNetwork && !connectedToWiFi) {
            showResultViews();
            if (optionsMenu != null && !optionsMenu.findItem(R.id.action_clear).isEnabled()) {
                optionsMenu.findItem(R.id.action_clear).setEnabled(true);
            }
        }
        else if (!connectedToWiFi && !connectedToMobileNetwork) {
            if (clearResult) resultText.setText("");
            if (optionsMenu != null && optionsMenu.findItem(R.id.action_clear).isEnabled()) {
                optionsMenu.findItem(R.id.action_clear).setEnabled(false);
            }
            resultScroll.setVisibility(View.GONE);
            resultText.setVisibility(View.GONE);
            queryLayout.setVisibility(View.GONE);
            queryInput.setVisibility(View.GONE);
            lookupButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            emptyStateView.setVisibility(View.VISIBLE);
        }
    }

    public void showResultViews() {
        resultScroll.setVisibility(View.VISIBLE);
        resultText.setVisibility(View.VISIBLE);
        queryLayout.setVisibility(View.VISIBLE);
        queryInput.setVisibility(View.VISIBLE);
        lookupButton.setVisibility(View.VISIBLE);

        // INVISIBLE keeps the progress bar's space in the layout, unlike the GONE used when
        // offline.
        progressBar.setVisibility(View.INVISIBLE);
        emptyStateView.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // we deregister for connectivity events
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Runs on the lookup thread. On interruption or a failed query it posts an error message to
     * the UI and returns an empty string, which the caller still formats into the result.
     */
    public String queryWhois(String host) {
        String whoisResult = "";
        try
        {
            WhoisClient whoisClient = new WhoisClient();
            whoisResult = whoisClient.query(host);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
            String errorMessage = getString(R.string.whois_interrupt_error_message);
            runOnUiThread(new ResultRunnable(this, errorMessage, 2));
        }
        catch (ExecutionException e) {
            e.printStackTrace();
            String errorMessage = getString(R.string.whois_query_error_message);
            runOnUiThread(new ResultRunnable(this, errorMessage, 2));
        }
        return whoisResult;
    }

    final class WhoIsConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passing true means losing connectivity also wipes earlier results, unlike the call
            // from onPrepareOptionsMenu.
            updateConnectionState(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to ActivityStarter.navigateBack without calling the superclass method.
        ActivityStarter.navigateBack(this);
    }

}
