package app.filter.dialog;

import runtime.Intrinsics;

import strings.StringExtensions;

import android.text.Editable;
import android.text.TextWatcher;

import filteradapter.SSIDAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import text.TextUtil;

/**
 * Keeps the SSID filter in step with the text field, one SSID per space-separated word.
 */
public final class SsidTextWatcher implements TextWatcher {
    private final SSIDAdapter ssidAdapter;

    public SsidTextWatcher(SSIDAdapter ssidAdapter) {
        Intrinsics.f(ssidAdapter, "ssidAdapter");
        this.ssidAdapter = ssidAdapter;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.f(s, "s");
        // Every edit replaces the adapter's whole value set with the words of the normalised text,
        // split on single spaces.
        List ssidList = StringExtensions.split(TextUtil.normalize(String.valueOf(s)), new String[]{" "}, 0, 6);
        this.ssidAdapter.setValues(CollectionsKt.N(ssidList));
    }

    /**
     * Only afterTextChanged acts. The other callbacks just check their argument.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.f(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.f(s, "s");
    }
}
