package dialogcontent;

import ui.dialog.AbstractDialog.ButtonClickListener;

/**
 * A dialog button: its text, its icon (-111 for none) and its listener.
 */
public final class ButtonContent {
    private final String text;
    private final ButtonClickListener onClickListener;

    public ButtonContent(String text, ButtonClickListener onClickListener) {
        this.text = text;
        this.onClickListener = onClickListener;
    }

    public String getText() {
        return text;
    }

    public int getResId() {
        return -111;
    }

    public ButtonClickListener getOnClickListener() {
        return onClickListener;
    }
}
