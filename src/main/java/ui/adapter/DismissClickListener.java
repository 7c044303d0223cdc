/*
 * Dialog button handler that only dismisses the dialog; used for the uninstall dialog's "No"
 * button.
 */
package ui.adapter;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
