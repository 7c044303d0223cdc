package actions;

import android.view.View;

import ui.dialog.AbstractDialog;

/**
 * Click listener: kind 3 is a dialog's positive button.
 */
public final class PositiveClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PositiveClickAction(Object target, int kind) {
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
