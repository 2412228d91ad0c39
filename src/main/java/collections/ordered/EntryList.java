/*
 * Keeps key/value entry nodes in a doubly linked list with head and tail pointers, found by a
 * linear key scan. Each iterator handed out is recorded in a weak map, and removeEntry notifies
 * every recorded iterator before unlinking a node so live traversals can step past it. equals,
 * hashCode and toString all walk the list through iterator(), so they register iterators too.
 * Equality depends on entry order, while the hash does not.
 */
package collections.ordered;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EntryList implements Iterable {
    public EntryNode head;
    public EntryNode tail;
    /**
     * The iterators are the keys, held weakly, so the map drops an iterator once callers stop
     * referencing it and registration alone does not keep it alive.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    public EntryNode findEntry(Object key) {
        EntryNode node = head;
        while (node != null) {
            if (node.key.equals(key)) return node;
            node = node.next;
        }
        return null;
    }

    public Object removeEntry(Object key) {
        EntryNode node = findEntry(key);
        if (node == null) return null;

        size--;

        if (!iterators.isEmpty()) {
            Set keys = iterators.keySet();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                EntryListener iterator = (EntryListener) iter.next();
                // Listeners run while the node still has its prev and next links, which are
                // cleared only after the splice below.
                iterator.onRemoved(node);
            }
        }

        EntryNode prev = node.prev;

        if (prev != null) prev.next = node.next;
        else head = node.next;

        EntryNode next = node.next;
        if (next != null) next.prev = prev;
        else tail = prev;

        node.next = node.prev = null;

        return node.value;
    }

    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        else if (!(obj instanceof EntryList))
            return false;
        EntryList that = (EntryList) obj;
        if (this.size != that.size)
            return false;
        Iterator thisIter = iterator();
        Iterator thatIter = that.iterator();
        while (thisIter.hasNext() && thatIter.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) thisIter.next();
            Object thatEntry = thatIter.next();
            if (thisEntry == null && thatEntry != null) return false;
            if (thisEntry != null && !thisEntry.equals(thatEntry)) return false;
        }
        return !(thisIter.hasNext() || thatIter.hasNext());
    }

    public final int hashCode() {
        int result = 0;
        Iterator iter = iterator();
        while (iter.hasNext()) {
            Map.Entry e = (Map.Entry) iter.next();
            // Summing entry hashes gives the same value for any order, for example entries hashing
            // to 3 and 5 give 8 either way.
            result += e.hashCode();
        }
        return result;
    }

    public final Iterator iterator() {
        EntryIterator iterator = new EntryIterator(this.head, this.tail, 0);
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append('[');
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            buffer.append(next.toString());
            if (it.hasNext()) buffer.append(", ");
        }
        return buffer.append(']').toString();
    }
}
