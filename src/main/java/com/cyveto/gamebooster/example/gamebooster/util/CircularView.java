/*
 * Draws a ring indicator: a translucent white full circle with a white 100-degree arc whose start
 * angle rotates. onMeasure picks the square side used by onDraw. AngleUpdateListener turns each
 * animator fraction into that angle and redraws. The view never builds its animator; code holding
 * the package-visible animator field creates it and attaches both listener classes.
 */
package com.cyveto.gamebooster.example.gamebooster.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularView extends View {
    private Paint paint;

    ValueAnimator animator;

    public CircularView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        initPaint();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(8);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // make circle color
        paint.setColor(Color.argb(100,255,255,255));
        // The radius is half the side minus strokeInset, so the 8-pixel stroke stays inside the
        // square; for size 120 the ring is centered at (60,60) with radius 56.
        canvas.drawCircle(size / 2, size / 2, (size/2) - strokeInset, paint);

        // make arc color
        paint.setColor(Color.WHITE);

        // make rect arc
        arcBounds.set(strokeInset, strokeInset, size-strokeInset, size-strokeInset);
        // The arc always covers 100 degrees; sweepAngle is its start angle, so advancing it spins
        // the arc.
        canvas.drawArc(arcBounds, sweepAngle, 100,false,paint);

    }

    private float size = 0f;
    private float strokeInset = 4f;

    private float sweepAngle = 0f;

    private RectF arcBounds = new RectF();

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller side wins, so a 200x120 measure gives size 120 and the ring fits the
        // top-left square.
        if (getMeasuredWidth() > getMeasuredHeight()) {
            size = (float) getMeasuredHeight();
        } else {
            size = (float) getMeasuredWidth();
        }
    }

    public final class AnimationEndListener extends AnimatorListenerAdapter {
        AnimationEndListener() {}

        @Override
        public final void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
        }
    }

    public final class AngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        AngleUpdateListener() {}

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            // The 0 to 1 fraction maps onto a full turn, so 0.25 gives 90 degrees, and invalidate
            // schedules onDraw with that angle.
            sweepAngle = ((Float) valueAnimator.getAnimatedValue()).floatValue() * 360.0f;
            invalidate();
        }
    }


}
