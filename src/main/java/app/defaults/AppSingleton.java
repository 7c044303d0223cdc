/*
 * Creates one shared AppSingleton on the first getInstance call and returns that same object on
 * every later call.
 */
package app.defaults;

public final class AppSingleton {
    private static AppSingleton instance;

    public static AppSingleton getInstance() {
        if (instance == null) {
            instance = new AppSingleton();
        }
        return instance;
    }

    private AppSingleton() {
    }
}
