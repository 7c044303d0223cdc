/*
 * Click listener for the password dialog. It closes the dialog, then copies the text the password
 * view is showing to the system clipboard as plain text.
 */
package com.cyveto.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

final class PasswordCopyListener implements View.OnClickListener {

    final WiFiPasswordActivity passwordActivity;
    final Dialog passwordDialog;
    final TextView passwordView;

    PasswordCopyListener(WiFiPasswordActivity passwordActivity, Dialog passwordDialog, TextView passwordView) {
        this.passwordActivity = passwordActivity;
        this.passwordDialog = passwordDialog;
        this.passwordView = passwordView;
    }

    @Override
    public final void onClick(View view) {
        passwordDialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) passwordActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read when the click happens, so it is whatever the view shows at that
        // moment.
        ClipData clip = ClipData.newPlainText("label", passwordView.getText().toString());
        clipboardManager.setPrimaryClip(clip);
    }
}
