// Stands in for a library object moved to an index by update.
package scroll

import input.ScrollableTarget

interface Counter : ScrollableTarget {
    fun update(index: Int)
}
