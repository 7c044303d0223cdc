package com.emranul.multiads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdManager;
import app.ads.AdPrefs;
import app.ads.NativeType;
import app.ads.binding.FacebookNativeAdBinding;

import kotlin.Unit;

/**
 * Native ad slot of a screen: it inflates the native layout into itself and fills it through
 * AdManager.showNative with the network the ad settings name. With no ad settings stored it hides.
 */
public class MultiNative extends FrameLayout {
    public MultiNative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(Activity activity, NativeType type) {
        AdPrefs.init(activity);
        if (AdPrefs.getAdConfig() == null) {
            setVisibility(View.GONE);
            return;
        }
        FacebookNativeAdBinding binding = FacebookNativeAdBinding.inflate(LayoutInflater.from(activity), this);
        new AdManager(activity).showNative(activity, binding, type, loaded -> Unit.INSTANCE);
    }
}
