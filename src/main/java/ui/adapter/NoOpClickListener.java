/*
 * Click handler with an empty body; given to duplicate rows so that tapping a row does nothing.
 */
package ui.adapter;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    public final void onClick(View paramView) {
    }
}
