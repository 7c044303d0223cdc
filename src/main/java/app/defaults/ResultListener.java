/*
 * A one-method callback that is handed a string value.
 */
package app.defaults;

public interface ResultListener {
    void onValue(String value);
}
