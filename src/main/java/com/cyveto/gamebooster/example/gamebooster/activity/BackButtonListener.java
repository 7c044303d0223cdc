/*
 * Turns a click on a view into the add-app activity's Back handling, so a button acts like the
 * system Back key.
 */
package com.cyveto.gamebooster.example.gamebooster.activity;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
    final ActivityAddApp app;

    BackButtonListener(ActivityAddApp app) {
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        this.app.onBackPressed();
    }
}
