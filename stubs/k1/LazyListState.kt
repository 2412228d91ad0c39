// Stand-in for Compose's LazyListState (w_2): e = its scroll position (b = first visible item
// index, c = its offset, f = the nearest-range state, update and anchor), f = its layout info (k1.p_2),
// prefetcher and measureHandle. The stand-in's lists show every item, so
// scrolling only moves these numbers.
package k1

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.SnapshotMutableStateImpl

/** Stand-in for Compose's MutableIntState (g = the int value). */
class IntState(value: Int) : SnapshotMutableStateImpl<Int>(value) {
    fun g(): Int = value
}

class ScrollPosition {
    @JvmField val b = IntState(0)
    @JvmField val c = IntState(0)
    @JvmField val f = SnapshotMutableStateImpl<Any?>(null)
    /** The key of the first visible item when it was last known. */
    @JvmField var anchor: Any? = null

    fun update(index: Int, offset: Int) {
        b.value = index
        c.value = offset
    }
}

/** The prefetch requests in flight and the current one (the stand-in's lists prefetch nothing). */
class Prefetcher : ArrayList<Any?>() {
    @JvmField var current: Any? = null
}

/** Remeasurement: invalidate asks the list's layout to measure again. */
interface Remeasurement {
    fun invalidate()
}

open class w_2() : ScrollScope, input.ScrollableTarget {
    @JvmField val e = ScrollPosition()
    @JvmField val f = SnapshotMutableStateImpl<Any?>(p_2())
    @JvmField val prefetcher = Prefetcher()
    /** None: the stand-in lays nothing out. */
    @JvmField var measureHandle: Remeasurement? = null

    /** LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset), as its saver restores it. */
    constructor(index: Int, offset: Int) : this() {
        e.b.value = index
        e.c.value = offset
    }

    override fun scrollBy(pixels: Float): Float {
        val offset = (e.c.value + pixels).coerceAtLeast(0f)
        if (offset == 0f) e.b.value = 0
        e.c.value = offset.coerceAtMost(Int.MAX_VALUE.toFloat()).toInt()
        return pixels
    }

    suspend fun scroll(priority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit) {
        block()
    }

    companion object
}
