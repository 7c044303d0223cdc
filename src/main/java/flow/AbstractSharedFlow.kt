package flow

import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    private var b: Array<S?>? = null
    private var c = 0
    private var d = 0

    /**
     * Grows by doubling once c reaches the array size, e.g. 4 slots with c = 4 become 8; the scan
     * from d then reaches new null entries, filled by createSlot().
     */
    protected fun allocateSlot(): S {
        synchronized(this) {
            var slots = b
            if (slots == null) {
                slots = createSlotArray()
                b = slots
            } else if (c >= slots.size) {
                // 槽位已满，扩大数组
                slots = slots.copyOf(slots.size * 2)
                b = slots
            }

            var slotIndexCounter = d
            while (true) {
                val slot = if (slots[slotIndexCounter] == null) {
                    createSlot().also { slots[slotIndexCounter] = it }
                } else {
                    slots[slotIndexCounter]!!
                }

                if (++slotIndexCounter >= slots.size) {
                    slotIndexCounter = 0
                }

                if (slot.allocateLocked(this)) {
                    // The next search starts just past the returned slot, wrapping to 0 at the
                    // end.
                    d = slotIndexCounter
                    c++

                    return slot
                }
            }
        }
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            c--

            if (c == 0) {
                d = 0
            }
            slot.freeLocked(this)
        }.forEach {
            it?.resume(Unit)
        }
    }

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun collectorCount(): Int = c

    protected fun slots(): Array<S?>? = b
}
