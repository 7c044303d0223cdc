package com.emranul.multiads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdManager;
import app.ads.AdPrefs;
import app.ads.binding.BannerAdBinding;

import kotlin.Unit;

/**
 * Banner slot of a screen: it inflates the banner layout into itself and fills it through
 * AdManager.showBanner with the network the ad settings name. With no ad settings stored it hides.
 */
public class MultiBanner extends FrameLayout {
    public MultiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(Activity activity, int type) {
        AdPrefs.init(activity);
        if (AdPrefs.getAdConfig() == null) {
            setVisibility(View.GONE);
            return;
        }
        BannerAdBinding binding = BannerAdBinding.inflate(LayoutInflater.from(activity), this);
        new AdManager(activity).showBanner(activity, binding.adContainer, binding.adSubIcon,
                binding.bannerStartAd, binding.adTitle, type, loaded -> Unit.INSTANCE);
    }
}
