/*
 * Turns the SSID text field into the SSID filter: after each edit the trimmed text is split on
 * single spaces and the resulting set replaces the adapter's values.
 */
package app.filter.dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;

import filteradapter.SSIDAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;


public final class SsidTextWatcher implements TextWatcher {
    private final SSIDAdapter ssidAdapter;

    public SsidTextWatcher(SSIDAdapter ssidAdapter) {
        Intrinsics.checkNotNullParameter(ssidAdapter, "ssidAdapter");
        this.ssidAdapter = ssidAdapter;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Example: "  home guest " trims to "home guest" and splits into ["home", "guest"]; toSet
        // then collapses repeats, so "a a" gives {"a"}.
        List ssidList = StringsKt.split(StringsKt.trim((CharSequence) String.valueOf(s)).toString(), new String[]{" "}, false, 0);
        this.ssidAdapter.setValues(CollectionsKt.toSet(ssidList));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
