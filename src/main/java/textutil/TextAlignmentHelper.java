package textutil;

import android.view.View;

/**
 * The alignment of a dialog's title or message, as a view's text alignment.
 */
public final class TextAlignmentHelper {
    public enum Alignment { START, END, CENTER }

    private TextAlignmentHelper() {
    }

    public static int toTextAlignment(Alignment alignment) {
        switch (alignment) {
            case START:
                return View.TEXT_ALIGNMENT_TEXT_START;
            case END:
                return View.TEXT_ALIGNMENT_TEXT_END;
            default:
                return View.TEXT_ALIGNMENT_CENTER;
        }
    }
}
