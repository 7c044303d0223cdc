/*
 * Click listener that asks for confirmation before removing a whitelisted path. It builds a
 * LottieDialog with the remove title and shows the path itself as the message. It wires a remove
 * button to WhitelistRemoveAction and a keep button to ButtonAction, then builds the dialog and
 * shows it.
 */
package app.compat2;

import actions.ButtonAction;
import actions.WhitelistRemoveAction;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Button;

import com.cyveto.R;
import com.cyveto.activity.junk.WhitelistActivity;

import ui.dialog.LottieDialog;

public final class WhitelistDeleteClickListener implements View.OnClickListener {
	public final WhitelistActivity activity;
    public final String path;
	public final Button button;

	@Override
	public final void onClick(View view) {
        // All three captured values are checked first, so a null throws before any dialog is built
        // or shown.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(button, "$button");

        LottieDialog.LottieDialogBuilder builder = new LottieDialog.LottieDialogBuilder(activity);
        builder.setTitle(activity.getString(R.string.whitelist_remove_title));
        builder.setMessage(path);
        // The dialog is marked not cancelable, so closing it is left to the two buttons set below.
        builder.setNotCancelable();
        // The remove action gets the same path, activity and button captured when this listener
        // was created.
        builder.setPositiveButton(activity.getString(R.string.whitelist_remove), new WhitelistRemoveAction(5, path, activity, button));
        builder.setNegativeButton(activity.getString(R.string.whitelist_keep), new ButtonAction(5));

        LottieDialog dialog = builder.build();
        dialog.show();
	}

	public WhitelistDeleteClickListener(WhitelistActivity whitelistActivity, String str, Button button) {
		this.activity = whitelistActivity;
		this.path = str;
		this.button = button;
	}
}
