/*
 * Finds nodes by HashMap lookup instead of a scan; the base removal relies on that lookup, so the
 * map key is dropped only after it returns.
 */
package collections.ordered;

import java.util.HashMap;

public final class IndexedEntryList extends EntryList {
    public final HashMap nodesByKey = new HashMap();

    @Override
    public final EntryNode findEntry(Object key) {
        return (EntryNode) nodesByKey.get(key);
    }

    @Override
    public final Object removeEntry(Object key) {
        Object value = super.removeEntry(key);
        nodesByKey.remove(key);
        return value;
    }
}
