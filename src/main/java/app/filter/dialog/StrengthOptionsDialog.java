/*
 * Binds the five Strength levels, from ZERO through FOUR, to their option views and shows filter
 * section 0, reusing the toggle-and-recolor behaviour of the generic options dialog.
 */
package app.filter.dialog;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;

import com.cyveto.wifimanager.wifianalyzer.R;

import filteradapter.StrengthAdapter;

import kotlin.collections.MapsKt;

import model.Strength;

public final class StrengthOptionsDialog extends FilterOptionsDialog<Strength, StrengthAdapter> {
    public StrengthOptionsDialog(StrengthAdapter strengthAdapter, AlertDialog alertDialog) {
        // Each Strength constant maps to one option view id, listed in ascending order.
        super(MapsKt.mapOf(new Pair(Strength.ZERO, Integer.valueOf(R.id.filterOptionStrengthNone)), new Pair(Strength.ONE, Integer.valueOf(R.id.filterOptionStrength1)), new Pair(Strength.TWO, Integer.valueOf(R.id.filterOptionStrength2)), new Pair(Strength.THREE, Integer.valueOf(R.id.filterOptionStrength3)), new Pair(Strength.FOUR, Integer.valueOf(R.id.filterOptionStrength4))), strengthAdapter, alertDialog, R.id.filterSection0);
        Intrinsics.checkNotNullParameter(strengthAdapter, "strengthAdapter");
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
    }
}
