/*
 * Shows a delay value as a row of bar images inflated from a layout. The constructor counts the
 * bar container's children once. updateBars resets every bar to the inactive image. Then, unless
 * the delay is -1, it swaps the image on a run of leading bars that gets shorter as the delay
 * grows.
 */
package com.cyveto.gamebooster.example.gamebooster.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.wifi.cyveto.gamebooster.R;

public class MyNetworkProgressView extends LinearLayout {
    private LinearLayout barContainer;
    private int barCount;

    public MyNetworkProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_network_progress, this);

        barContainer = rootView.findViewById(R.id.bar_container);
        // The count is fixed at construction, so children added later are not reset by updateBars.
        barCount = barContainer.getChildCount();
    }

    public final void updateBars(long delayTime) {
        Log.d("NetworkProgressView", "delayTime = " + delayTime);
        for (int i = 0; i < barCount; i++) {
            setBarImage(i, R.drawable.bar_inactive_1);
        }

        // A delay of -1 leaves every bar reset. Each 40-step band marks one bar fewer: 30 marks
        // eight, 100 marks six, 250 marks two, and anything above 280 marks only the first. Bands
        // also change drawable: bar_inactive_2 up to 80, bar_inactive_4 up to 160, then
        // bar_inactive_3. The lowest band needs at least eight children in the container.
        if (!(delayTime == -1L)) {
            if (delayTime <= 40) {
                for (int i = 0; i < 8; i++) {
                    setBarImage(i, R.drawable.bar_inactive_2);
                }
            } else if (delayTime <= 80) {
                for (int i = 0; i < 7; i++) {
                    setBarImage(i, R.drawable.bar_inactive_2);
                }
            } else if (delayTime <= 120) {
                for (int i = 0; i < 6; i++) {
                    setBarImage(i, R.drawable.bar_inactive_4);
                }
            } else if (delayTime <= 160) {
                for (int i = 0; i < 5; i++) {
                    setBarImage(i, R.drawable.bar_inactive_4);
                }
            }else if (delayTime <= 200) {
                for (int i = 0; i < 4; i++) {
                    setBarImage(i, R.drawable.bar_inactive_3);
                }
            } else if (delayTime <= 240) {
                for (int i = 0; i < 3; i++) {
                    setBarImage(i, R.drawable.bar_inactive_3);
                }
            } else if (delayTime <= 280) {
                for (int i = 0; i < 2; i++) {
                    setBarImage(i, R.drawable.bar_inactive_3);
                }
            } else {
                setBarImage(0, R.drawable.bar_inactive_3);
            }
        }
    }

    private void setBarImage(int barIndex, int drawableId) {
        // Every child must be an ImageView, and barIndex must be below the child count.
        ImageView bar = (ImageView) barContainer.getChildAt(barIndex);
        bar.setImageResource(drawableId);
    }
}
