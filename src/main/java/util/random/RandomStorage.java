/*
 * A ThreadLocal whose first get on each thread creates a new java.util.Random for that thread.
 */
package util.random;

import java.util.Random;

public final class RandomStorage extends ThreadLocal {
    RandomStorage() {
    }

    @Override
    public final Object initialValue() {
        return new Random();
    }
}
