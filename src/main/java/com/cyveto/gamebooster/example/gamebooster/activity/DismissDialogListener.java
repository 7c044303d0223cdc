/*
 * Dismisses whichever dialog sent the click and ignores which button was pressed, so it can serve
 * as the handler for any button.
 */
package com.cyveto.gamebooster.example.gamebooster.activity;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
