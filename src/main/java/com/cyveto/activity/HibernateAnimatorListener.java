/*
 * Runs when the hibernate screen's loading animation ends. It reveals the result views, starts the
 * kill animation, adds a full-window AnimatedIconView overlay, and shows the first app's icon,
 * label and a "1/N" counter. It then stores a new Handler and an IconStepTask on the activity and
 * posts the task after one second when there are more apps. IconStepTask and IconFlyRunnable carry
 * the icon cycle on from there.
 */
package com.cyveto.activity;

import android.animation.Animator;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import effect.AnimatedIconView;
import helper.ActivityHelper;
import text.LogStringHelper;
import util.AppInfoSource;

final class HibernateAnimatorListener implements Animator.AnimatorListener {
    /**
     * The activity whose package-visible fields this listener reads and fills.
     */
    final BatteryHibrenateActivity activity;

    @Override
    public void onAnimationEnd(Animator animation) {
        this.activity.resultLayout.setVisibility(View.VISIBLE);
        this.activity.loadingAnimation.setVisibility(View.GONE);
        this.activity.appLabel.setVisibility(View.VISIBLE);
        this.activity.counterText.setVisibility(View.VISIBLE);
        this.activity.killAnimation.playAnimation();
        // The icon is 200 by 200 pixels and centered; this same params object is handed to
        // IconStepTask and reused for every later icon.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(200, 200);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        new ActivityHelper(this.activity);
        // full-window overlay on which the app icons are animated
        ViewGroup contentView = (ViewGroup) this.activity.findViewById(android.R.id.content);
        AnimatedIconView animatedIconView = new AnimatedIconView(this.activity);
        contentView.addView(animatedIconView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Takes element 0 of the app list, so the list must not be empty; the counter starts at 1
        // to match, and the step task starts at index 1.
        ApplicationInfo applicationInfo = (ApplicationInfo) AppInfoSource.getApplications(this.activity.self).get(0);
        ImageView firstIcon = new ImageView(this.activity);
        firstIcon.setLayoutParams(layoutParams);
        firstIcon.setImageDrawable(this.activity.packageManager.getApplicationIcon(applicationInfo));
        this.activity.appLabel.setText(this.activity.packageManager.getApplicationLabel(applicationInfo));
        this.activity.counterText.setText(LogStringHelper.builder("1/").append(AppInfoSource.getApplications(this.activity.self).size()).toString());
        this.activity.iconContainer.addView(firstIcon);
        // Stored on the activity so that its back handler can clear pending steps.
        this.activity.handler = new Handler();
        IconStepTask stepTask = new IconStepTask(this, animatedIconView, layoutParams);
        this.activity.stepRunnable = stepTask;
        // The first cycle step runs one second after the animation ends; one app has no next step.
        if (AppInfoSource.getApplications(this.activity.self).size() > 1) this.activity.handler.postDelayed(stepTask, 1000L);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    HibernateAnimatorListener(BatteryHibrenateActivity activity) {
        this.activity = activity;
    }
}
