package g4

import kotlin.coroutines.resume

abstract class a_2<S : c_2<*>> {
    private var b: Array<S?>? = null
    private var c = 0
    private var d = 0

    /**
     * Grows by doubling once c reaches the array size, e.g. 4 slots with c = 4 become 8; the scan
     * from d then reaches new null entries, filled by g().
     */
    protected fun f(): S {
        synchronized(this) {
            var slots = b
            if (slots == null) {
                slots = h()
                b = slots
            } else if (c >= slots.size) {
                // 槽位已满，扩大数组
                slots = slots.copyOf(slots.size * 2)
                b = slots
            }

            var slotIndexCounter = d
            while (true) {
                val slot = if (slots[slotIndexCounter] == null) {
                    g().also { slots[slotIndexCounter] = it }
                } else {
                    slots[slotIndexCounter]!!
                }

                if (++slotIndexCounter >= slots.size) {
                    slotIndexCounter = 0
                }

                if (slot.a(this)) {
                    // The next search starts just past the returned slot, wrapping to 0 at the
                    // end.
                    d = slotIndexCounter
                    c++

                    return slot
                }
            }
        }
    }

    protected fun i(slot: S) {
        synchronized(this) {
            c--

            if (c == 0) {
                d = 0
            }
            slot.b(this)
        }.forEach {
            it?.resume(Unit)
        }
    }

    protected abstract fun g(): S

    protected abstract fun h(): Array<S?>

    protected fun j(): Int = c

    protected fun k(): Array<S?>? = b
}
