package app.compat2;

import S3.m_2;

import android.content.DialogInterface;

import com.cyveto.activity.junk.SettingsActivity;

/**
 * Every button only closes the dialog, because the button index is ignored.
 */
public final class SettingsDismissListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = SettingsActivity.Companion.checkedItem;
        m_2.f(dialogInterface, "dialog");
        dialogInterface.dismiss();
	}
}
