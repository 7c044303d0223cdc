package callbacks;

/** A listener that OnvifHelpers.invoke notifies. */
public interface Callback {
    void onEvent();

    /** What an event carries. */
    interface EventData {
    }
}
