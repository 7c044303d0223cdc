/*
 * One icon step. It takes the app at the step task's index, animates the container's current icon
 * through the overlay, and inserts the new app's icon and label. It then posts the step task again
 * after 500 ms and advances the index, stopping the cycle after the last app.
 */
package com.cyveto.activity;

import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import util.AppInfoSource;

final class IconFlyRunnable implements Runnable {
    final IconStepTask stepTask;

    @Override
    public void run() {
        ApplicationInfo applicationInfo = (ApplicationInfo)AppInfoSource.getApplications(this.stepTask.listener.activity.self).get(this.stepTask.index);
        ImageView oldIcon = (ImageView)this.stepTask.listener.activity.iconContainer.getChildAt(0);
        this.stepTask.iconView.animateIcon(oldIcon);
        ImageView newIconImageView = new ImageView(this.stepTask.listener.activity);
        newIconImageView.setLayoutParams(this.stepTask.layoutParams);
        newIconImageView.setImageDrawable(this.stepTask.listener.activity.packageManager.getApplicationIcon(applicationInfo));
        // Adding at position 0 makes this icon the child that the next step reads with
        // getChildAt(0).
        this.stepTask.listener.activity.iconContainer.addView(newIconImageView, 0);
        this.stepTask.listener.activity.counterText.setText(this.stepTask.index + 1 + "/" + AppInfoSource.getApplications(this.stepTask.listener.activity.self).size());
        this.stepTask.listener.activity.appLabel.setText(this.stepTask.listener.activity.packageManager.getApplicationLabel(applicationInfo));
        this.stepTask.listener.activity.handler.postDelayed(this.stepTask.listener.activity.stepRunnable, 500L);
        // after the last app, reset the index and stop the cycle
        if (++this.stepTask.index > AppInfoSource.getApplications(this.stepTask.listener.activity.self).size() - 1) {
            this.stepTask.index = 0;
            this.stepTask.listener.activity.handler.removeCallbacks(this.stepTask.listener.activity.stepRunnable);
        }

    }

    IconFlyRunnable(IconStepTask stepTask) {
        this.stepTask = stepTask;
    }
}
