package dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.cyveto.R;

/**
 * The "delete the selected files?" dialog: Cancel closes it, Delete calls the confirm listener.
 */
public final class DeleteDialogBuilder extends MaterialAlertDialogBuilder {
    private DialogInterface.OnClickListener confirmListener;

    public DeleteDialogBuilder(Context context) {
        super(context);
    }

    public void applyTitle() {
        setTitle(R.string.delete_dialog_title);
    }

    public void applyMessage() {
        setMessage(R.string.delete_dialog_message);
    }

    /** The listener is read on the click, so it may be set after this call. */
    public void applyButtons() {
        setNegativeButton(R.string.delete_dialog_cancel, null);
        setPositiveButton(R.string.delete_dialog_delete, (dialog, which) -> confirmListener.onClick(dialog, which));
    }

    public void setOnConfirmListener(DialogInterface.OnClickListener listener) {
        this.confirmListener = listener;
    }
}
