package dialogcontent;

import textutil.TextAlignmentHelper.Alignment;

/**
 * A dialog's title, centred.
 */
public final class TitleContent {
    private final String text;

    public TitleContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Alignment getAlignment() {
        return Alignment.CENTER;
    }
}
