package action;

import ui.dialog.AbstractDialog;

/**
 * The listener of a dialog's negative button.
 */
public interface ToastMessage extends AbstractDialog.ButtonClickListener {
}
