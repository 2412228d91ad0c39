// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose changes
// schedule a recomposition like any state write.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.stateWritten

open class SnapshotStateList<T> : AbstractMutableList<T>(), RandomAccess {
    private val items = ArrayList<T>()

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    override fun add(index: Int, element: T) {
        items.add(index, element)
        stateWritten()
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { stateWritten() }

    override fun set(index: Int, element: T): T = items.set(index, element).also { stateWritten() }
}
