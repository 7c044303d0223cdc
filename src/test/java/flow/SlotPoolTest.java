package flow;

import static org.junit.Assert.*;

import org.junit.Test;

public class SlotPoolTest {

    /** A pool of plain slots, as a shared flow keeps one per collector. */
    private static final class Pool extends AbstractSharedFlow<AbstractSharedFlowSlot<Object>> {
        @Override
        protected AbstractSharedFlowSlot<Object> createSlot() {
            return new AbstractSharedFlowSlot<>();
        }

        @Override
        @SuppressWarnings("unchecked")
        protected AbstractSharedFlowSlot<Object>[] createSlotArray() {
            return new AbstractSharedFlowSlot[2];
        }
    }

    @Test
    public void slotsAreHandedOutGrownAndFreed() {
        Pool pool = new Pool();
        AbstractSharedFlowSlot<Object> first = pool.allocateSlot();
        AbstractSharedFlowSlot<Object> second = pool.allocateSlot();
        assertNotSame(first, second);
        assertEquals(2, pool.slots().length);

        AbstractSharedFlowSlot<Object> third = pool.allocateSlot();
        assertEquals(4, pool.slots().length);
        assertEquals(3, pool.collectorCount());
        assertSame(first, pool.slots()[0]);

        pool.freeSlot(second);
        assertEquals(2, pool.collectorCount());

        pool.freeSlot(first);
        pool.freeSlot(third);
        assertEquals(0, pool.collectorCount());
        // With no collector left the scan restarts at 0, so the first free slot comes back.
        assertSame(first, pool.allocateSlot());
    }
}
