/*
 * Draws a rounded horizontal bar whose fill shows a 0 to 100 percentage, with an optional track
 * behind it and an optional percent label. The constructor reads XML attributes, falling back to
 * resource defaults. onSizeChanged builds the gradient shader for the fill. onDraw recomputes the
 * bar geometry from the current size on every frame. hpv_progress sets the starting value;
 * setProgress changes it at runtime by storing the value and invalidating, so the next onDraw
 * picks it up.
 */
package com.cyveto.gamebooster.moos.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.wifi.cyveto.gamebooster.R;

public class HorizontalProgressView extends View {
    private Paint fillPaint;
    private Paint textPaint;
    private Context context;
    private RectF progressRect;
    private RectF trackRect;
    @Nullable
    private LinearGradient gradient;
    public static final int[] attributes = R.styleable.HorizontalProgressView;
    private float progress = 0;
    /**
     * These initial values are overwritten in the constructor by attribute values or the same
     * resource fallbacks.
     */
    private int progressStartColor = getResources().getColor(R.color.purple_500);
    private int progressEndColor = getResources().getColor(R.color.gradient_blue_end_color);
    private boolean showTrack = false;
    private int barHeight = 6;
    private int textSize = 48;
    private int textColor = getResources().getColor(R.color._042873);
    private int trackColor = getResources().getColor(R.color.gray_track_color);
    private int animationDuration = 1200;
    private boolean showText = true;
    private int cornerRadius = 30;
    private int textOffset = 5;
    /**
     * This is the percentage actually drawn; progress only seeds it from XML.
     */
    private float currentProgress;
    private boolean textInside = true;

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attributes);

        progress = typedArray.getInt(R.styleable.HorizontalProgressView_hpv_progress, 0);
        typedArray.getInt(R.styleable.HorizontalProgressView_hpv_maxProgress, 60);

        progressStartColor = typedArray.getColor(R.styleable.HorizontalProgressView_hpv_progressColorStart, getResources().getColor(R.color.purple_500));
        progressEndColor = typedArray.getColor(R.styleable.HorizontalProgressView_hpv_progressColorEnd, getResources().getColor(R.color.gradient_blue_end_color));
        showTrack = typedArray.getBoolean(R.styleable.HorizontalProgressView_hpv_showTrack, false);
        textColor = typedArray.getColor(R.styleable.HorizontalProgressView_hpv_textColor, getResources().getColor(R.color._042873));
        // Dimension attributes come back in pixels, so text size, bar height, corner radius and
        // text offset are all pixel values.
        textSize = typedArray.getDimensionPixelSize(R.styleable.HorizontalProgressView_hpv_textSize, getResources().getDimensionPixelSize(R.dimen._12sdp));
        barHeight = typedArray.getDimensionPixelSize(R.styleable.HorizontalProgressView_hpv_barHeight, getResources().getDimensionPixelSize(R.dimen._1sdp));
        typedArray.getInt(R.styleable.HorizontalProgressView_hpv_tileMode, 0);
        trackColor = typedArray.getColor(R.styleable.HorizontalProgressView_hpv_trackColor, getResources().getColor(R.color.gray_track_color));
        showText = typedArray.getBoolean(R.styleable.HorizontalProgressView_hpv_showText, true);
        animationDuration = typedArray.getInt(R.styleable.HorizontalProgressView_hpv_duration, 1200);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.HorizontalProgressView_hpv_cornerRadius, getResources().getDimensionPixelSize(R.dimen.corner_radius));
        textOffset = typedArray.getDimensionPixelSize(R.styleable.HorizontalProgressView_hpv_textOffset, getResources().getDimensionPixelSize(R.dimen.corner_radius));
        textInside = typedArray.getBoolean(R.styleable.HorizontalProgressView_hpv_textInside, true);

        Log.e("Moos-Progress-View", "progressDuration: " + animationDuration);

        // Recycle must follow the last attribute read, because the TypedArray can't be used after
        // it.
        typedArray.recycle();

        // Initialize currentProgress with progress inflated from XML
        currentProgress = progress;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

    }


    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Define the progress rectangle
        float startX = getPaddingLeft();
        // The top is the vertical center minus top padding, and the bottom is the center plus top
        // padding plus barHeight. With height 100, no padding and barHeight 6, the bar spans y 50
        // to 56.
        float startY = getHeight() / 2 - getPaddingTop();
        float endY = (getHeight() / 2 + getPaddingTop() + barHeight);
        // The fill runs from the left padding; its right edge scales currentProgress over width
        // minus right padding minus 20. Example: width 500, no padding, 50 gives 240.
        progressRect = new RectF(startX, startY, currentProgress / 100 * (getWidth() - getPaddingRight() - 20), endY);

        // Define the track rectangle
        trackRect = new RectF(getPaddingLeft(), getHeight() / 2 - getPaddingTop(), getWidth() - getPaddingRight() - 20, getHeight() / 2 + getPaddingTop() + barHeight);

        // The track shares the bar's vertical span and right limit. The shader is cleared so the
        // flat trackColor shows.
        if (showTrack) {
            fillPaint.setShader(null);
            fillPaint.setColor(trackColor);
            canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, fillPaint);
        }


        // Before the first onSizeChanged the gradient is null, so the fill uses the paint's plain
        // color, which is trackColor if the track was just drawn.
        fillPaint.setShader(gradient);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, fillPaint);


        // Draw progress text
        if (showText) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);

            // The cast truncates toward zero, so 99.9 shows as 99%.
            String progressText = (int) currentProgress + "%";
            if (textInside) {
                // 28 dp and 10 dp are converted to pixels with rounding; at density 2 they become
                // 56 and 20.
                int endOffset = (int) (28.0f * context.getResources().getDisplayMetrics().density + 0.5f); // Offset from the end edge

                int startOffset = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f); // Offset from the start edge

                int totalAvailableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                int adjustedAvailableWidth = totalAvailableWidth - endOffset; // Adjust available width by subtracting end offset

                float progressWidth =  (currentProgress / 100) * adjustedAvailableWidth; // Calculate the end position of the progress
                // The label follows the fill end. At width 500, no padding and density 2, 50
                // percent gives (500 - 56) * 0.5 = 222, plus 20, so the centered text sits at x
                // 242. Its baseline is textOffset pixels above the bar's top edge.
                float textX = startOffset + progressWidth; // Calculate the position to draw the text

                canvas.drawText(progressText, textX, getHeight() / 2 - getPaddingTop() - textOffset, textPaint);

            } else {
                // When the label is outside, it is centered at half of width minus left padding,
                // whatever the progress.
                canvas.drawText(progressText, (getWidth() - getPaddingLeft()) / 2, getHeight() / 2 - getPaddingTop() - textOffset, textPaint);
            }
        }

    }


    /** Shows the given percentage (0 to 100) as the filled part. */
    public final void setProgress(float percent) {
        // No clamping is applied, so a value over 100 pushes the fill past the track's right end.
        currentProgress = percent;
        invalidate();
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from 50 px left of the left padding, 50 px above height minus top
        // padding, to the right edge minus padding at the bar's bottom. Colors outside that span
        // are clamped. It is rebuilt here because its endpoints depend on the new width and
        // height.
        gradient = new LinearGradient((float) (getPaddingLeft() - 50), (float) ((getHeight() - getPaddingTop()) - 50), (float) (getWidth() - getPaddingRight()), (float) ((getHeight() / 2) + getPaddingTop() + barHeight), progressStartColor, progressEndColor, Shader.TileMode.CLAMP);
    }


}
