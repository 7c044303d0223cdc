package actions;

import dialogapi.DialogHandle;

import ui.dialog.AbstractDialog;

/**
 * Dialog button listener; kind 5 closes the dialog.
 */
public final class ButtonAction implements AbstractDialog.ButtonClickListener {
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
