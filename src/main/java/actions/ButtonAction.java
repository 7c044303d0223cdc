package actions;

import action.ToastMessage;
import dialogapi.DialogHandle;

/**
 * Dialog button listener; kind 5 closes the dialog.
 */
public final class ButtonAction implements ToastMessage {
    public final int kind;

    public ButtonAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogHandle dialog, int which) {
        if (kind == 5) {
            dialog.dismiss();
        }
    }
}
