package m2;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Compose's persistent list (kotlinx.collections.immutable): an unchangeable copy. */
public final class c_2<E> extends ia.a_2<E> {
    final ArrayList<E> items;

    public c_2(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }
}
