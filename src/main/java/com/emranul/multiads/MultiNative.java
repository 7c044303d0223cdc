package com.emranul.multiads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.NativeType;

public class MultiNative extends FrameLayout {
    public MultiNative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(Activity activity, NativeType type) {
        setVisibility(View.GONE);
    }
}
