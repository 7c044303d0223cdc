/*
 * Click listener that switches the password view between masked and plain text and swaps its
 * right-hand drawable to match.
 */
package com.cyveto.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.cyveto.R;

/**
 * Switches the password between masked and readable; the activity's passwordReadable holds the state,
 * with true meaning readable.
 */
final class TogglePasswordListener implements View.OnClickListener {

    final WiFiPasswordActivity passwordActivity;
    final TextView passwordView;

    TogglePasswordListener(WiFiPasswordActivity passwordActivity, TextView passwordView) {
        this.passwordActivity = passwordActivity;
        this.passwordView = passwordView;
    }

    @Override
    public final void onClick(View view) {
        // Each branch first stores the new state in the flag, then sets the end icon and the
        // transformation. PasswordTransformationMethod masks the characters, while
        // HideReturnsTransformationMethod leaves them readable.
        if (passwordActivity.passwordReadable) {
            passwordActivity.passwordReadable = false;
            passwordView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_password_masked, 0);
            passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            passwordActivity.passwordReadable = true;
            passwordView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_password_visible, 0);
            passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }
}
