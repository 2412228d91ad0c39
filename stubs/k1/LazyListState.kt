// Stand-in for Compose's LazyListState (w_2): e = its scroll position (b = first visible item
// index, c = its offset, f = the nearest-range state), f = its layout info (k1.p_2). The stand-in's lists show every item, so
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
}

open class w_2() : ScrollScope {
    @JvmField val e = ScrollPosition()
    @JvmField val f = SnapshotMutableStateImpl<Any?>(p_2())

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
