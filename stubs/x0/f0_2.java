package x0;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stand-in for androidx.collection's ScatterSet: a set of objects that also shows its contents the
 * way compiled code walks them: b = element slots, a = metadata words (one byte a slot, high bit
 * clear when taken; the last word read holds 7 slots).
 */
public class f0_2 extends AbstractSet<Object> {
    final LinkedHashSet<Object> items = new LinkedHashSet<>();
    public long[] a;
    public Object[] b;

    public f0_2() {
        sync();
    }

    void sync() {
        int n = items.size();
        int words = (n + 8) / 8;
        long[] metadata = new long[words + 1];
        Object[] elements = new Object[words * 8];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        int slot = 0;
        for (Object item : items) {
            elements[slot] = item;
            metadata[slot >> 3] &= ~(0xffL << ((slot & 7) * 8));
            slot++;
        }
        a = metadata;
        b = elements;
    }

    @Override
    public boolean add(Object element) {
        boolean added = items.add(element);
        if (added) {
            sync();
        }
        return added;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = items.remove(element);
        if (removed) {
            sync();
        }
        return removed;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> it = items.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }

            @Override
            public void remove() {
                it.remove();
                sync();
            }
        };
    }

    @Override
    public int size() {
        return items.size();
    }
}
