/*
 * Each click builds a new ScanTask bound to the stored MainActivity and executes it with no
 * arguments.
 */
package com.cyveto.gamebooster.example.gamebooster.activity;

import android.view.View;

final class ScanTaskClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        (activity.new ScanTask()).execute(new Void[0]);
    }

    ScanTaskClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
