/*
 * Stands in for Material Components' SideSheetBehavior (material 1.8+): 1.8.0 is not on Maven
 * Central and the later AARs' resources use tags that Debian's aapt cannot link, so the app stays
 * on material 1.6.0, which lacks it. Called members only: the sheet's state is set.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    int state;

    public void setState(int state) {
        this.state = state;
    }
}
