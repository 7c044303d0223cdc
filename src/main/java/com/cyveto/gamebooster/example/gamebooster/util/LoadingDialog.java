/*
 * Shows a modal message dialog that can't be cancelled, with a CircularView spinner. The
 * constructor inflates the layout, sets the text and builds the dialog. show() displays it and
 * installs a fresh, endlessly repeating animator on the spinner. dismiss() stops that animator and
 * then closes the dialog. Each show() stops any earlier animator first, so show can follow dismiss
 * again.
 */
package com.cyveto.gamebooster.example.gamebooster.util;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wifi.cyveto.gamebooster.R;

public final class LoadingDialog {
    Dialog dialog;
    CircularView circularView;

    public LoadingDialog(Context context, String text) {
// Use LayoutInflater to inflate the layout
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_game, null);

        // Find views by their IDs
        CircularView progressBar = view.findViewById(R.id.circularView);
        TextView progressTitle = view.findViewById(R.id.progressTitle);

        circularView = progressBar;

        progressTitle.setText(text);
        // Set up the dialog
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(false);
        // Only the view with id root becomes the dialog content, stretched to fill the dialog
        // window.
        dialog.setContentView(view.findViewById(R.id.root), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public final void show() {
        dialog.show();
        CircularView progressView = circularView;
        // Stop any running animation before starting a new one
        if (progressView.animator != null) {
            progressView.clearAnimation();
            progressView.animator.setRepeatCount(1);
            progressView.animator.cancel();
            progressView.animator.end();
        }
        // One linear 0 to 1 pass per second, restarting forever, turns the arc 360 degrees each
        // second.
        progressView.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        progressView.animator.setDuration(1000L);
        progressView.animator.setInterpolator(new LinearInterpolator());
        progressView.animator.setRepeatCount(ValueAnimator.INFINITE);
        progressView.animator.setRepeatMode(ValueAnimator.RESTART);
        progressView.animator.addUpdateListener(progressView.new AngleUpdateListener());
        progressView.animator.addListener(progressView.new AnimationEndListener());
        if (!progressView.animator.isRunning()) {
            progressView.animator.start();
        }
    }

    public final void dismiss() {
        // Nothing happens unless the dialog is showing. Exceptions from stopping the animator or
        // dismissing are caught and ignored.
        if (dialog != null && dialog.isShowing()) {
            try {
                CircularView progressView = circularView;
                if (progressView.animator != null) {
                    progressView.clearAnimation();
                    progressView.animator.setRepeatCount(1);
                    progressView.animator.cancel();
                    progressView.animator.end();
                }
                dialog.dismiss();
            } catch (Exception e) {
            }
        }

    }
}
