package actions;

import android.view.View;

import com.cyveto.activity.junk.PromptActivity;

import ui.dialog.AbstractDialog;

/**
 * Click listener: kind 3 is the prompt's settings button, kind 6 a dialog's negative button.
 */
public final class SettingsOrNegativeClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SettingsOrNegativeClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                PromptActivity.openSettingsAndExit((PromptActivity) target);
                break;
            case 6:
                AbstractDialog.onNegativeClick((AbstractDialog) target);
                break;
            default:
                break;
        }
    }
}
