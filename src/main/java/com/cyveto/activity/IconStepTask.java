/*
 * Cycle step that waits another 500 ms and then runs an IconFlyRunnable sharing this task's index,
 * overlay and layout params; the index starts at 1 because the listener already showed app 0.
 */
package com.cyveto.activity;

import android.widget.RelativeLayout;

import effect.AnimatedIconView;

final class IconStepTask implements Runnable {
    int index;
    final HibernateAnimatorListener listener;

    final AnimatedIconView iconView;

    final RelativeLayout.LayoutParams layoutParams;

    @Override
    public void run() {
        this.listener.activity.handler.postDelayed(new IconFlyRunnable(this), 500L);
    }

    IconStepTask(HibernateAnimatorListener listener, AnimatedIconView iconView, RelativeLayout.LayoutParams layoutParams) {
        this.listener = listener;
        this.iconView = iconView;
        this.layoutParams = layoutParams;
        this.index = 1;
    }
}
