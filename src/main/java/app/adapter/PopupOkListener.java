package app.adapter;

import android.content.DialogInterface;

/**
 * OK of the access-point details dialog: closes it.
 */
public final class PopupOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
