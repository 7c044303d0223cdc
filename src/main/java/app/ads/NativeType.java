package app.ads;

/**
 * Size of a native ad slot: the compact row, the text card, or the card with a large image.
 */
public enum NativeType {
    SMALL,
    MEDIUM,
    BIG
}
