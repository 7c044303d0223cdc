/*
 * Gives each thread its own java.util.Random through RandomStorage, so threads do not share a
 * generator.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class PerThreadRandom extends AbstractRandom {
    private final RandomStorage storage = new RandomStorage();


    @Override
    public final Random getRandom() {
        Object obj = storage.get();
        // Throws if the storage yields null.
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
