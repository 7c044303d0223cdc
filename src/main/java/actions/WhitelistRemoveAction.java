package actions;

import android.widget.Button;

import com.cyveto.activity.junk.WhitelistActivity;

import dialogapi.DialogHandle;

import ui.dialog.AbstractDialog;

/**
 * Dialog button listener; kind 5 removes a path from the whitelist, with its row, and closes the
 * dialog.
 */
public final class WhitelistRemoveAction implements AbstractDialog.ButtonClickListener {
    public final int kind;
    public final String path;
    public final WhitelistActivity activity;
    public final Button button;

    public WhitelistRemoveAction(int kind, String path, WhitelistActivity activity, Button button) {
        this.kind = kind;
        this.path = path;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(DialogHandle dialog, int which) {
        if (kind == 5) {
            WhitelistActivity.removePath(activity, path, button);
            dialog.dismiss();
        }
    }
}
