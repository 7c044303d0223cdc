/*
 * An abstract random source: subclasses supply bits, ints and bounded ints. nextIntRange builds an
 * evenly spread value in [from, until) from those pieces. DEFAULT holds no generator of its own
 * and forwards every call to the implementation that PlatformImplementations supplies once, at
 * class load.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;
import platform.PlatformImplementations;

import java.io.Serializable;

public abstract class RandomBase {
    public static final SerializableRandom DEFAULT = new SerializableRandom(0);
    /**
     * Chosen once when the class initializes and never replaced.
     */
    private static final RandomBase IMPLEMENTATION = PlatformImplementations.INSTANCE.defaultRandom();
    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract int nextIntBounded(int bound);

    public static final RandomBase getImplementation() {
        return IMPLEMENTATION;
    }

    public int nextIntRange(int from, int until) {
        int offset;
        // An empty or reversed range throws, for example from 5 and until 5 gives "Random range is
        // empty: [5, 5).".
        if (until > from) {
            int range = until - from;
            // range is negative only when until - from overflows int. Integer.MIN_VALUE is the
            // overflow case of exactly 2^31, which counts as a power of two.
            if (range > 0 || range == Integer.MIN_VALUE) {
                // a power-of-two range takes its bits directly; otherwise values that would bias the modulo are rejected
                if ((range & (-range)) == range) {
                    // For range 8, nextBits(3) gives 0–7. For Integer.MIN_VALUE,
                    // numberOfLeadingZeros is 0, so nextBits(31) covers all 2^31 offsets.
                    offset = nextBits(31 - Integer.numberOfLeadingZeros(range));
                } else {
                    int bits;
                    do {
                        bits = nextInt() >>> 1;
                        // A draw is retried when its block of range values runs past
                        // Integer.MAX_VALUE. For range 10, bits 2147483647 gives offset 7, and
                        // 2147483640 + 9 overflows, so that draw is rejected.
                        offset = bits % range;
                    } while (((range - 1) + (bits - offset)) < 0);
                }
                return from + offset;
            }
            // The overflowed range spans more than half of all ints, so full ints are drawn until
            // one falls inside. On average this takes fewer than two draws.
            while (true) {
                int value = nextInt();
                if (from <= value && until > value) {
                    return value;
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(Integer.valueOf(from), "from");
            Intrinsics.checkNotNullParameter(Integer.valueOf(until), "until");
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
    }

    /**
     * Serializable, with every call forwarded to getImplementation().
     */
    public static final class SerializableRandom extends RandomBase implements Serializable {
        public SerializableRandom(int marker) {
        }

        @Override
        public final int nextBits(int bitCount) {
            return RandomBase.getImplementation().nextBits(bitCount);
        }

        @Override
        public final int nextInt() {
            return RandomBase.getImplementation().nextInt();
        }

        @Override
        public final int nextIntBounded(int bound) {
            return RandomBase.getImplementation().nextIntBounded(bound);
        }

        /**
         * The whole range call goes to the implementation rather than being built from this
         * object's forwarded nextInt and nextBits calls.
         */
        @Override
        public final int nextIntRange(int from, int until) {
            return RandomBase.getImplementation().nextIntRange(from, until);
        }
    }
}
