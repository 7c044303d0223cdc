package platform;

import util.random.PerThreadRandom;
import util.random.RandomBase;

/**
 * Picks the random implementation that RandomBase delegates to on this platform: one generator per
 * thread.
 */
public final class PlatformImplementations {
    public static final PlatformImplementations INSTANCE = new PlatformImplementations();

    private PlatformImplementations() {
    }

    public RandomBase defaultRandom() {
        return new PerThreadRandom();
    }
}
