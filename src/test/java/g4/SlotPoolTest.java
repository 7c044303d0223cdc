package g4;

import static org.junit.Assert.*;

import org.junit.Test;

public class SlotPoolTest {

    /** A pool of plain slots, as a shared flow keeps one per collector. */
    private static final class Pool extends a_2<c_2<Object>> {
        @Override
        protected c_2<Object> g() {
            return new c_2<>();
        }

        @Override
        @SuppressWarnings("unchecked")
        protected c_2<Object>[] h() {
            return new c_2[2];
        }
    }

    @Test
    public void slotsAreHandedOutGrownAndFreed() {
        Pool pool = new Pool();
        c_2<Object> first = pool.f();
        c_2<Object> second = pool.f();
        assertNotSame(first, second);
        assertEquals(2, pool.k().length);

        c_2<Object> third = pool.f();
        assertEquals(4, pool.k().length);
        assertEquals(3, pool.j());
        assertSame(first, pool.k()[0]);

        pool.i(second);
        assertEquals(2, pool.j());

        pool.i(first);
        pool.i(third);
        assertEquals(0, pool.j());
        // With no collector left the scan restarts at 0, so the first free slot comes back.
        assertSame(first, pool.f());
    }
}
