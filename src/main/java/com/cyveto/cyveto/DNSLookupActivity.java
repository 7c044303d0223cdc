/*
 * Screen that runs one DNS query for a host name and a record type from the spinner, and appends a
 * readable result or error to a scrolling text view. runLookup reads the host and starts a
 * LookupTask. The task resolves through minidns's ResolverApi on a background thread and hands its
 * string back on the UI thread. A connectivity BroadcastReceiver, registered in onStart and
 * removed in onStop, calls updateConnectionState, which switches between the lookup views and an
 * offline message. The same method enables or disables the menu's clear item.
 */
package com.cyveto.cyveto;

import app.ads.NativeType;
import app.compat.PreferenceStore;
import app.compat.ToolClickListener;
import app.compat.ToolNavClickListener;
import app.ui.fonts.FontApplier;

import util.ActivityStarter;

import org.minidns.hla.ResolverResult;
import org.minidns.hla.ResolverApi;

import org.minidns.record.Data;
import org.minidns.record.Record;

import dns.ActiveNetworkDnsProvider;

import org.minidns.DnsClient;

import ui.ViewStateRunnable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.emranul.multiads.MultiNative;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.Set;

public class DNSLookupActivity extends AppCompatActivity {
    private Button lookupButton;
    private TextView offlineMessage;
    private ProgressBar progressBar;
    /**
     * Holds the menu only after onPrepareOptionsMenu has run; until then it is null, so
     * updateConnectionState checks it before touching the clear item.
     */
    private Menu menu;

    private EditText hostInput;
    private Spinner queryTypeSpinner;
    private TextInputLayout inputLayout;

    private TextView resultText;
    private ScrollView resultScroll;

    /**
     * Set only by the spinner callbacks and read by LookupTask on its background thread when the
     * task runs. It is passed to Record.TYPE.valueOf, so each spinner entry must be the exact name
     * of a Record.TYPE constant, such as "A" or "MX".
     */
    private String recordType;
    private String hostName;
    /**
     * Appended at the end of every success and error message, so consecutive lookups in resultText
     * are visually divided.
     */
    String separator = "\n---------------------\n";

    public static final int DEFAULT_FLAG = 0;

    @Override protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dnslookup);

        MultiNative adl = findViewById(R.id.native_ad_dns);
        adl.loadAd(DNSLookupActivity.this, NativeType.MEDIUM);
        final Toolbar toolBar = findViewById(R.id.toolBar);
        offlineMessage = findViewById(R.id.offlineMessage);
        progressBar = findViewById(R.id.progressBarHost);
        lookupButton = findViewById(R.id.lookupButton);
        inputLayout = findViewById(R.id.inputLayout);
        hostInput = findViewById(R.id.hostInput);
        queryTypeSpinner = findViewById(R.id.spinner);
        resultScroll = findViewById(R.id.resultScroll);
        resultText = findViewById(R.id.resultText);

        FontApplier fontApplier = new FontApplier(this);
        PreferenceStore preferences = new PreferenceStore(getApplicationContext());
        // The font path comes from the "app_font_list" preference; when nothing is stored, the
        // bundled Gilroy Semibold asset path is used.
        fontApplier.applyFont(this, preferences.getString("app_font_list", "fonts/Gilroy-Semibold.ttf"));

        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setElevation(20);
        toolBar.setNavigationOnClickListener(new ToolClickListener(this, 1));
        lookupButton.setOnClickListener(new ToolNavClickListener(this, 1));
        queryTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the entry's text rather than its position, because LookupTask turns this
                // string straight into a Record.TYPE.
                recordType = queryTypeSpinner.getSelectedItem().toString();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first adapter entry, so recordType still holds a usable type
                // name when the selection is cleared.
                recordType = parent.getItemAtPosition(0).toString();
            }
        });
    }

    public static void runLookup(DNSLookupActivity activity) {
        activity.hostName = activity.hostInput.getText().toString();
        // An empty field falls back to google.com, and the fallback is written back into the field
        // so the shown text matches the host LookupTask resolves. A new LookupTask is built on
        // each call because an AsyncTask instance can be executed only once.
        if (TextUtils.isEmpty(activity.hostName)) {
            activity.hostName = "google.com";
            activity.hostInput.setText("google.com");
        }

        (activity.new LookupTask()).execute(new String[0]);
    }

    public static void scrollToBottom(DNSLookupActivity activity) {
        View lastChild = activity.resultScroll.getChildAt(activity.resultScroll.getChildCount() - 1);
        int delta = lastChild.getBottom();
        // Distance from the visible bottom edge to the content's bottom, including padding. For
        // example, child bottom 1200, padding 16, scrollY 600 and height 500 give 1216 − 1100 =
        // 116 pixels to scroll down.
        delta = delta + activity.resultScroll.getPaddingBottom() - (activity.resultScroll.getScrollY() + activity.resultScroll.getHeight());
        activity.resultScroll.smoothScrollBy(0, delta);
    }

    public static void appendLine(DNSLookupActivity activity, String line) {
        activity.resultText.append(line + "\n");
        // Posting puts the DispatchRunnable on the view's message queue, so it runs later on the
        // UI thread rather than inside this call.
        activity.resultScroll.post(new DispatchRunnable(activity, 5));
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            this.resultText.setText("");
        }

        // Returns true for every item, so the superclass never handles any menu selection here.
        return true;
    }

    @Override public final boolean onPrepareOptionsMenu(Menu preparedMenu) {
        this.menu = preparedMenu;
        // Passes false so preparing the menu refreshes the views and the clear item without wiping
        // existing results; only the broadcast path clears them.
        this.updateConnectionState(false);
        return super.onPrepareOptionsMenu(preparedMenu);
    }

    @Override
    protected final void onStart() {
        super.onStart();

        // Receive connectivity changes
        IntentFilter filter = new IntentFilter();
        // The receiver is created and registered on each onStart and unregistered in onStop, so
        // the two calls must stay paired to avoid unregistering a receiver that was never
        // registered.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.networkReceiver = new ConnectivityReceiver();
        this.registerReceiver(this.networkReceiver, filter);
    }

    private BroadcastReceiver networkReceiver;

    @Override protected final void onStop() {
        super.onStop();
        this.unregisterReceiver(this.networkReceiver);
    }

    final class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Passes true, so losing connectivity while the screen is visible also empties the
            // result text.
            DNSLookupActivity.this.updateConnectionState(true);
        }
    }

    public final void updateConnectionState(Boolean clearResults) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService("connectivity");

        // Retrieve the connectivity state for Wifi and mobile
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A device without a mobile radio, such as a Wi-Fi-only tablet, has no mobile network info.
        boolean mobileConnected = mobileNetwork != null && mobileNetwork.isConnected();
        // Only three states are handled: Wi-Fi alone, mobile alone, or neither. When both are
        // connected at once, no branch matches and the views and menu keep their current state.
        if (wifiNetwork.isConnected() && !mobileConnected) {

            // Wifi connected - change views accordingly
            this.showResults();

            // Enable menu items
            if (this.menu != null && !this.menu.findItem(R.id.action_clear)
                    .isEnabled()) {
                if (this.menu != null) {
                    Menu currentMenu = this.menu;
                    currentMenu.findItem(R.id.action_clear)
                            .setEnabled(true);
                }
            }

        } else if (mobileConnected && !wifiNetwork.isConnected()) {

            // Mobile connected - change views accordingly
            this.showResults();

            // Enable menu items
            if (this.menu != null && !this.menu.findItem(R.id.action_clear)
                    .isEnabled()) {
                if (this.menu != null) {
                    Menu currentMenu = this.menu;
                    currentMenu.findItem(R.id.action_clear)
                            .setEnabled(true);
                }
            }
        } else if (!wifiNetwork.isConnected() && !mobileConnected) {

            // Neither mobile nor Wifi connected - change views accordingly
            if (clearResults) {
                // Results are cleared only when the caller asks; the views are hidden below either
                // way.
                this.resultText.setText("");
            }

            // Disable menu items
            if (this.menu != null && this.menu.findItem(R.id.action_clear)
                    .isEnabled()) {
                if (this.menu != null) {
                    Menu currentMenu = this.menu;
                    currentMenu.findItem(R.id.action_clear)
                            .setEnabled(false);
                }
            }

            // GONE removes these views from the layout, so the offline message takes their place
            // instead of sitting below empty space.
            this.resultText.setVisibility(View.GONE);
            this.lookupButton.setVisibility(View.GONE);
            this.queryTypeSpinner.setVisibility(View.GONE);
            this.inputLayout.setVisibility(View.GONE);
            this.resultScroll.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            this.offlineMessage.setVisibility(View.VISIBLE);
        }

    }

    public final void showResults() {
        this.resultText.setVisibility(View.VISIBLE);
        this.lookupButton.setVisibility(View.VISIBLE);
        this.queryTypeSpinner.setVisibility(View.VISIBLE);
        this.inputLayout.setVisibility(View.VISIBLE);
        this.resultScroll.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the bar's space reserved, so showing it in onPreExecute
        // does not shift the layout.
        this.progressBar.setVisibility(View.INVISIBLE);
        this.offlineMessage.setVisibility(View.GONE);
    }

    @Override public final void onBackPressed() {
        // Back goes through ActivityStarter's back interstitial instead of the default finish.
        ActivityStarter.onBack(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu optionsMenu) {
        // Returning true makes the inflated menu visible. onPrepareOptionsMenu then captures it
        // for updateConnectionState.
        this.getMenuInflater().inflate(R.menu.menu_main, optionsMenu);
        return true;
    }

    /**
     * Raw AsyncTask whose background result is always a String message: the formatted answers or
     * one of four error texts. onPreExecute and onPostExecute run on the UI thread around
     * doInBackground.
     */
    final class LookupTask extends AsyncTask {

        @Override
        protected final Object doInBackground(Object[] params) {

            // String to hold final result
            String message;

            // Format of the error message
            String errorFormat;

            try
            {
                Context ctx =  DNSLookupActivity.this.getApplicationContext();
                // Adds a server lookup mechanism to DnsClient's static, process-wide list before
                // resolving, and does so on every lookup.
                DnsClient.addDnsServerLookupMechanism(new ActiveNetworkDnsProvider(ctx));

                Record.TYPE recordType = Record.TYPE.valueOf(DNSLookupActivity.this.recordType);
                // getDataClass returns null for record types that minidns has no data class for;
                // those are reported as unknown instead of being queried.
                Class dataClass = recordType.getDataClass();

                if(dataClass == null) {
                    return String.format(getString(R.string.errorUnknownQueryType), DNSLookupActivity.this.recordType,separator);
                }

                // Blocking network call, which is why this runs in doInBackground. hostName is
                // read from the field at this moment, not copied when the task started.
                ResolverResult result = ResolverApi.INSTANCE.resolve(DNSLookupActivity.this.hostName, dataClass);
                if(!result.wasSuccessful()){
                    // The format arguments are the record type, the DNS response code and the
                    // separator, in that order, so the string resource's placeholders must follow
                    // this order.
                    return String.format(getString(R.string.errorOnLookup), DNSLookupActivity.this.recordType,
                            result.getResponseCode(), separator );
                }
                Set<Data> records = result.getAnswers();
                if(records.isEmpty()){
                    return String.format(getString(R.string.noRecordErro), DNSLookupActivity.this.recordType,separator);
                }

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(getString(R.string.resultsOfQuery))
                        .append(DNSLookupActivity.this.recordType)
                        .append("\n").append(getString(R.string.hostDeclaration)).append(DNSLookupActivity.this.hostName)
                        .append(separator);
                // Each answer is written with its toString on its own line under a header naming
                // the type and host.
                for(Data record: records){
                    stringBuilder.append(record).append("\n");
                }
                return stringBuilder.toString();
            } catch(IOException e) {
                {
                    // Network and I/O failures become a message with the exception text instead of
                    // propagating; other exceptions are not caught here.
                    errorFormat = DNSLookupActivity.this.getString(R.string.errorSendingQuery);
                    message = String.format(errorFormat, DNSLookupActivity.this.recordType,e.getMessage(), separator);
                }
        }

            return message;
        }

        @Override
        protected final void onPostExecute(Object value) {
            String result = (String)value;
            super.onPostExecute(result);
            DNSLookupActivity activity = DNSLookupActivity.this;
            Button button = DNSLookupActivity.this.lookupButton;
            Runnable runnable = new ViewStateRunnable(button, 1, true);
            // onPostExecute already runs on the UI thread, so runOnUiThread executes each runnable
            // immediately. The button runnable, the progress bar change and the result runnable
            // therefore happen in that order.
            activity.runOnUiThread(runnable);
            DNSLookupActivity.this.progressBar.setVisibility(View.INVISIBLE);
            activity = DNSLookupActivity.this;
            runnable = new ResultRunnable(activity, result, 1);
            activity.runOnUiThread(runnable);
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            DNSLookupActivity activity = DNSLookupActivity.this;
            Button button = DNSLookupActivity.this.lookupButton;
            // Passes false for the button, mirroring the true passed in onPostExecute, and shows
            // the progress bar until the task returns.
            Runnable runnable = new ViewStateRunnable(button, 1, false);
            activity.runOnUiThread(runnable);
            DNSLookupActivity.this.progressBar.setVisibility(View.VISIBLE);
        }
    }

}
