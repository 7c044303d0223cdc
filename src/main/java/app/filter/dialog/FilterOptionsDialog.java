/*
 * Binds each enum option of a filter to a view inside an alert dialog, so tapping that view
 * toggles the option in the adapter's value set and recolors the view. The constructor wires a
 * click listener and an initial color for every mapped option, then reveals the dialog section
 * that holds them. onOptionClicked is the click path: it adds an absent value or removes a present
 * one, then recolors from the adapter's updated state.
 */
package app.filter.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.ActionClickListener;

import filteradapter.BasicFilterAdapter;
import filteradapter.EnumFilterAdapter;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class FilterOptionsDialog<T extends Enum<?>, U extends EnumFilterAdapter<T>> {
    private final Map<T, Integer> options;
    private final U filter;

    public FilterOptionsDialog(Map<T, Integer> options, U filter, AlertDialog alertDialog, int selectId) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        this.options = options;
        this.filter = filter;

        // Options whose map entry holds a null id get no listener and no color.
        for (T value : options.keySet()) {
            Integer resId = this.options.get(value);
            if (resId != null) {
                View view = alertDialog.findViewById(resId);
                view.setOnClickListener(new ActionClickListener(this, value, 3));
                applyColor(view, value);
            }
        }
        // The section view is shown only after all listeners are attached.
        alertDialog.findViewById(selectId).setVisibility(View.VISIBLE);
    }

    public static void onOptionClicked(FilterOptionsDialog this$0, Enum $value, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($value, "$value");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        BasicFilterAdapter filter = this$0.filter;
        int size = filter.getValues().size();
        // Example: with {WPA, WEP}, tapping WPA leaves {WEP}; with only {WPA}, tapping WPA changes
        // nothing, so the set is never emptied.
        if (filter.getValues().contains($value)) {
            // the last selected option cannot be deselected
            if (size > 1) {
                filter.setValues(SetsKt.minus(filter.getValues(), $value));
            }
        } else {
            Set values = filter.getValues();
            // A fresh insertion-ordered set is built and handed to setValues instead of mutating
            // the current set, with the new value placed last and the capacity sized for one more
            // element.
            LinkedHashSet newValues = new LinkedHashSet<>(MapsKt.mapCapacity(values.size() + 1));
            newValues.addAll(values);
            newValues.add($value);
            filter.setValues(newValues);
        }
        filter.getValues().size();
        // The color is read after setValues, so it reflects whether the option is now selected.
        this$0.applyColor(view, $value);
    }

    private void applyColor(View view, T t) {
        int colorRes = this.filter.getColor(t);
        int resColor = ContextCompat.getColor(view.getContext(), colorRes);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(resColor);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(resColor);
        }
    }
}
