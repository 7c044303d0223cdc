package util.random;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class RandomBaseTest {

    private final RandomBase random = RandomBase.DEFAULT;

    @Test
    public void drawsStayWithinTheirBoundsAndCoverThem() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 500; i++) {
            int odd = random.nextIntRange(-3, 4);      // range 7: rejection sampling
            assertTrue(odd >= -3 && odd < 4);
            seen.add(odd);
            int pow = random.nextIntRange(10, 18);     // range 8: three bits
            assertTrue(pow >= 10 && pow < 18);
            int wide = random.nextIntRange(-2, Integer.MAX_VALUE); // span overflows int
            assertTrue(wide >= -2 && wide < Integer.MAX_VALUE);
            int bounded = random.nextIntBounded(5);
            assertTrue(bounded >= 0 && bounded < 5);
            assertTrue(random.nextBits(3) >>> 3 == 0);
        }
        assertEquals(7, seen.size());
        assertEquals(0, random.nextBits(0));
    }

    @Test
    public void emptyRangeIsRejected() {
        try {
            random.nextIntRange(5, 5);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Random range is empty: [5, 5).", e.getMessage());
        }
    }

    @Test
    public void eachThreadDrawsFromItsOwnGenerator() throws Exception {
        PerThreadRandom perThread = (PerThreadRandom) RandomBase.getImplementation();
        AtomicReference<Object> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(perThread.getRandom()));
        thread.start();
        thread.join();
        assertSame(perThread.getRandom(), perThread.getRandom());
        assertNotSame(perThread.getRandom(), other.get());
    }
}
