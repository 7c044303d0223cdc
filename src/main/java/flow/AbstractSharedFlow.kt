package flow

import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    private var slotArray: Array<S?>? = null
    private var nCollectors = 0
    private var nextIndex = 0

    /**
     * Grows by doubling once nCollectors reaches the array size, e.g. 4 slots with nCollectors = 4
     * become 8; the scan from nextIndex then reaches new null entries, filled by createSlot().
     */
    protected fun allocateSlot(): S {
        synchronized(this) {
            var slots = slotArray
            if (slots == null) {
                slots = createSlotArray()
                slotArray = slots
            } else if (nCollectors >= slots.size) {
                // 槽位已满，扩大数组
                slots = slots.copyOf(slots.size * 2)
                slotArray = slots
            }

            var slotIndexCounter = nextIndex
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
                    nextIndex = slotIndexCounter
                    nCollectors++

                    return slot
                }
            }
        }
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            nCollectors--

            if (nCollectors == 0) {
                nextIndex = 0
            }
            slot.freeLocked(this)
        }.forEach {
            it?.resume(Unit)
        }
    }

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun collectorCount(): Int = nCollectors

    protected fun slots(): Array<S?>? = slotArray
}
