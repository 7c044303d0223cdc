/*
 * An EditText that records the start of each new selection, so callers can later read the last
 * cursor position through getLastSelectionStart.
 */
package com.cyveto.gamebooster.example.gamebooster.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEdittext extends AppCompatEditText {
    int lastSelectionStart = 0;

    public MyEdittext(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        this.lastSelectionStart = selStart;
    }

    public final int getLastSelectionStart() {
        return this.lastSelectionStart;
    }
}
