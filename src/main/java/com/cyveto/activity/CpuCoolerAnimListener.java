/*
 * Animator listener bound to a CpuCoolerActivity: when its animation starts, the activity's status
 * text switches to the completed string, and when the animation ends the activity is finished and
 * closed.
 */
package com.cyveto.activity;

import android.animation.Animator;

import com.cyveto.R;

final class CpuCoolerAnimListener implements Animator.AnimatorListener {
    final CpuCoolerActivity activity;

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {}

    @Override
    public void onAnimationStart(Animator animator) {
        activity.statusText.setText(activity.getString(R.string.completed));
    }
    CpuCoolerAnimListener(CpuCoolerActivity activity){
        this.activity = activity;
    }
}
