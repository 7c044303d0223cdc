package com.google.android.material.datepicker;

import android.view.View;

import ui.dialog.AbstractDialog;

/**
 * The app's click listener (filed under this package by the shrinker): kind 3 is a dialog's
 * positive button.
 */
public final class s_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            AbstractDialog.onPositiveClick((AbstractDialog) target);
        }
    }
}
