package com.cyveto.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Holds the drawer passed in at construction. Each click runs exactly one branch, chosen by isOpen().
 */
final class DrawerToggleListener implements View.OnClickListener {
    final DrawerLayout layout;

    DrawerToggleListener(DrawerLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        if (!layout.isOpen())
            layout.open();
        else layout.close();
    }
}
