/*
 * Animator listener that writes the completed string into a given TextView whenever the animation
 * starts, including a replay started by playAnimation. The cancel, end and repeat callbacks do
 * nothing.
 */
package com.cyveto.activity;

import android.animation.Animator;
import android.widget.TextView;

import com.cyveto.R;

final class TextSetAnimListener implements Animator.AnimatorListener {
    final TextView textView;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        textView.setText(R.string.completed);
    }
    TextSetAnimListener(TextView view){
        textView = view;
    }
}
