/*
 * Unlike Compose's snapshot-isolated map, every change here reaches all readers at once.
 */
package s2;

import java.util.HashMap;

/** Stand-in for Compose's SnapshotStateMap: a map whose changes schedule a recomposition. */
public class t_2 extends HashMap<Object, Object> {
    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        if (!java.util.Objects.equals(old, value)) {
            androidx.compose.runtime.RuntimeKt.stateWritten();
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        boolean had = containsKey(key);
        Object old = super.remove(key);
        if (had) {
            androidx.compose.runtime.RuntimeKt.stateWritten();
        }
        return old;
    }
}
