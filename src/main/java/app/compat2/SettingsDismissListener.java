/*
 * Dialog button listener that only dismisses the dialog it was clicked in, whichever button index
 * i is.
 */
package app.compat2;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class SettingsDismissListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
        // A null dialog throws here, before dismiss.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
	}
}
