// Stands in for the BlackHoleAnimation view (a source module, not served on Maven Central): the
// icons set on it circle into the middle and shrink away while startAnimation() runs, then the
// view stands empty.
package org.mazhuang.blackholeanimation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BlackHoleAnimationView extends View {
    private static final long DURATION = 2000;
    private final List<Drawable> icons = new ArrayList<>();
    private float progress;

    public BlackHoleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcons(List<Drawable> drawables) {
        icons.clear();
        for (Drawable icon : drawables) {
            if (icon != null) {
                icons.add(icon);
            }
        }
        invalidate();
    }

    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icons.isEmpty() || progress >= 1f) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f * (1f - progress);
        int size = (int) (Math.min(getWidth(), getHeight()) / 6f * (1f - progress));
        for (int i = 0; i < icons.size(); i++) {
            double angle = 2 * Math.PI * i / icons.size() + progress * 4 * Math.PI;
            int x = (int) (cx + radius * Math.cos(angle)), y = (int) (cy + radius * Math.sin(angle));
            Drawable icon = icons.get(i);
            icon.setBounds(x - size / 2, y - size / 2, x + size / 2, y + size / 2);
            icon.draw(canvas);
        }
    }
}
