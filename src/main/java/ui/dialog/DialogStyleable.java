package ui.dialog;

import com.cyveto.R;

/**
 * The theme attributes of LottieDialog: background, message, negative text, positive button,
 * positive text and title colours, in that order.
 */
final class DialogStyleable {
    static final int[] ATTRS = R.styleable.MaterialDialog;

    private DialogStyleable() {
    }
}
