/*
 * Shows the privacy policy URL held in GVAds_constant data inside a WebView, with JavaScript and
 * images enabled. Links load in the same WebView. Both the back icon and the system back key leave
 * through ActivityStarter.finishWithAd.
 */
package com.cyveto.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyveto.R;
import com.cyveto.model.GVAds_constant;

import util.ActivityStarter;

public class PrivacyPolicyActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.backImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyPolicyActivity.this.onBackPressed();
            }
        });
        this.webView = findViewById(R.id.webView);
        this.webView.setWebViewClient(new PrivacyWebViewClient());
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // 0 is View.SCROLLBARS_INSIDE_OVERLAY, which draws the scrollbars over the content without
        // padding.
        this.webView.setScrollBarStyle(0);
        // When the data or its URL is missing, the exception is swallowed and the page stays
        // blank.
        try {
            this.webView.loadUrl(GVAds_constant.getData(this).getData().getAaPrivacyPolicy());
        } catch (Exception e) {
        }
    }

    @Override
    public final void onBackPressed() {
        ActivityStarter.finishWithAd(this);
    }

    private final class PrivacyWebViewClient extends WebViewClient {
        PrivacyWebViewClient() {
        }

        /**
         * Loading the URL here and returning true keeps every followed link inside this WebView
         * instead of handing it to another app.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }
}
