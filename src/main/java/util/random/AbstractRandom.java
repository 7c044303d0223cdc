/*
 * Implements RandomBase by forwarding each call to the java.util.Random that getRandom returns at
 * that moment.
 */
package util.random;

import java.util.Random;

public abstract class AbstractRandom extends RandomBase {
    abstract public Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a random int. The mask is all ones for a positive
        // bitCount and zero for 0, so bitCount 0 yields 0 even though a shift by 32 would shift
        // nothing. bitCount 3 shifts by 29 and yields 0–7.
        return ((-bitCount) >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntBounded(int bound) {
        // java.util.Random throws IllegalArgumentException for a bound of 0 or less.
        return getRandom().nextInt(bound);
    }
}
