package dialogcontent;

import textutil.TextAlignmentHelper.Alignment;

/**
 * A dialog's message; create makes a plain centred text one.
 */
public abstract class MessageFactory {
    public abstract CharSequence getText();

    public abstract Alignment getAlignment();

    public static MessageContent create(String text) {
        return new MessageContent(text);
    }

    public static final class MessageContent extends MessageFactory {
        private final CharSequence text;

        MessageContent(CharSequence text) {
            this.text = text;
        }

        @Override
        public CharSequence getText() {
            return text;
        }

        @Override
        public Alignment getAlignment() {
            return Alignment.CENTER;
        }
    }
}
