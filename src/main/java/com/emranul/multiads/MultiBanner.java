package com.emranul.multiads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MultiBanner extends FrameLayout {
    public MultiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(Activity activity, int type) {
        setVisibility(View.GONE);
    }
}
