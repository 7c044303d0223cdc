// Stands in for XFallView of xFallView (com.github.docentTSR:xFallView, not served): a view in which
// plain white dots fall from top to bottom, over and over, once startFall() is called.
package com.cyveto.maven.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class XFallView extends View {
    private static final int COUNT = 40;
    private final float[] x = new float[COUNT];
    private final float[] y = new float[COUNT];
    private final float[] speed = new float[COUNT];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean falling;
    private long last;

    public XFallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void startFall() {
        Random random = new Random();
        for (int i = 0; i < COUNT; i++) {
            x[i] = random.nextFloat();
            y[i] = -random.nextFloat();
            // a fifth to a half of the height per second
            speed[i] = 0.2f + random.nextFloat() * 0.3f;
        }
        falling = true;
        last = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!falling) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float seconds = (now - last) / 1000f;
        last = now;
        float radius = 3 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            y[i] += speed[i] * seconds;
            if (y[i] > 1f) {
                y[i] -= 1.1f;
            }
            canvas.drawCircle(x[i] * getWidth(), y[i] * getHeight(), radius, paint);
        }
        postInvalidateOnAnimation();
    }
}
