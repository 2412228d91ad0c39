/*
 * Holds one key/value pair that cannot be changed, plus links to the neighbouring nodes of a
 * doubly linked list.
 */
package collections.ordered;

import java.util.Map;

/** Stands in for androidx.arch.core's SafeIterableMap.Entry: one key/value node of an EntryList. */
public class EntryNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public EntryNode next;
    public EntryNode prev;

    public EntryNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryNode)) {
            return false;
        }
        EntryNode entry = (EntryNode) obj;
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
