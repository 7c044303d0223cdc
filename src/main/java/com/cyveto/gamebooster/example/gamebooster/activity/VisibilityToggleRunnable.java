package com.cyveto.gamebooster.example.gamebooster.activity;

final class VisibilityToggleRunnable implements Runnable {
    final SpecialCharacterActivity activity;

    @Override
    public final void run() {
        // 0 is View.VISIBLE and 8 is View.GONE; posting this repeatedly makes the view blink, and
        // GONE also frees its layout space.
        if (this.activity.blinkView.getVisibility() == 0) {
            this.activity.blinkView.setVisibility(8);
        } else {
            this.activity.blinkView.setVisibility(0);
        }
    }

    VisibilityToggleRunnable(SpecialCharacterActivity specialCharacterActivity) {
        this.activity = specialCharacterActivity;
    }
}
