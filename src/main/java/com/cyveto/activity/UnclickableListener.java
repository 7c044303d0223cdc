/*
 * Turns off further clicks on DrawerActivity's shared menu animation once it is clicked.
 */
package com.cyveto.activity;

import android.view.View;

final class UnclickableListener implements View.OnClickListener {

    @Override
    public final void onClick (View v){
        DrawerActivity.menuAnimation.setClickable(false);
    }
}
