/*
 * Stands in for com.github.anastr.speedviewlib.PointerSpeedometer (the SpeedView library), which
 * Maven Central does not serve: a round gauge whose pointer moves to the speed it is given
 * (scale 0..100, as the library's default).
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PointerSpeedometer extends Speedometer {
    private static final float MAX_SPEED = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float speed;

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
        paint.setColor(0xFF1565C0);
    }

    public void speedTo(float speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - paint.getStrokeWidth();
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 135f, 270f, false, paint);
        double angle = Math.toRadians(135f + 270f * Math.max(0f, Math.min(speed, MAX_SPEED)) / MAX_SPEED);
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), paint);
    }
}
