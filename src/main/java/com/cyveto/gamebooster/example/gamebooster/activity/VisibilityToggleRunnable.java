package com.cyveto.gamebooster.example.gamebooster.activity;

import android.view.View;

final class VisibilityToggleRunnable implements Runnable {
    final SpecialCharacterActivity activity;

    @Override
    public final void run() {
        // Posting this repeatedly makes the view blink; GONE also frees its layout space.
        if (this.activity.blinkView.getVisibility() == View.VISIBLE) {
            this.activity.blinkView.setVisibility(View.GONE);
        } else {
            this.activity.blinkView.setVisibility(View.VISIBLE);
        }
    }

    VisibilityToggleRunnable(SpecialCharacterActivity specialCharacterActivity) {
        this.activity = specialCharacterActivity;
    }
}
