package effect;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A full-window overlay on which an app icon flies up and away, shrinking as it goes.
 */
public class AnimatedIconView extends View {
    private Drawable icon;
    private int left, top, width, height;
    private float progress = 1f;

    public AnimatedIconView(Context context) {
        super(context);
    }

    /**
     * Takes the icon out of its container and lets it fly from where it stood over 500 ms.
     */
    public void animateIcon(ImageView oldIcon) {
        int[] from = new int[2];
        int[] own = new int[2];
        oldIcon.getLocationInWindow(from);
        getLocationInWindow(own);
        left = from[0] - own[0];
        top = from[1] - own[1];
        width = oldIcon.getWidth();
        height = oldIcon.getHeight();
        icon = oldIcon.getDrawable();
        ((ViewGroup) oldIcon.getParent()).removeView(oldIcon);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (icon == null || progress >= 1f) {
            return;
        }
        float scale = 1f - progress;
        int y = (int) ((top + height) * (1f - progress)) - height;
        int w = (int) (width * scale);
        int h = (int) (height * scale);
        icon.setBounds(left + (width - w) / 2, y + (height - h) / 2, left + (width + w) / 2, y + (height + h) / 2);
        icon.draw(canvas);
    }
}
