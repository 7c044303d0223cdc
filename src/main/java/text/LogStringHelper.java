package text;

/**
 * Starts a StringBuilder with a fixed prefix, for log lines and built-up texts.
 */
public final class LogStringHelper {
    private LogStringHelper() {
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }
}
