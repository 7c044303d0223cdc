package dialogapi;

/**
 * A shown dialog as its button listeners see it.
 */
public interface DialogHandle {
    void dismiss();
}
