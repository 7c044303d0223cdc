package com.applovin.impl;

import android.widget.Button;

import com.cyveto.activity.junk.WhitelistActivity;

import dialogapi.DialogHandle;

import ui.dialog.AbstractDialog;

/**
 * The app's dialog button listener (filed under this package by the shrinker); kind 5 removes a
 * path from the whitelist, with its row, and closes the dialog.
 */
public final class K_2 implements AbstractDialog.ButtonClickListener {
    public final int kind;
    public final String path;
    public final WhitelistActivity activity;
    public final Button button;

    public K_2(int kind, String path, WhitelistActivity activity, Button button) {
        this.kind = kind;
        this.path = path;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(DialogHandle dialog, int which) {
        if (kind == 5) {
            WhitelistActivity.removePath(activity, path, button);
            dialog.dismiss();
        }
    }
}
