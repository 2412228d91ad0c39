package o2;

import java.util.HashMap;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentOrderedSet: J = the first element, K = the
 * last (both p2.b_2.a when empty), L = each element's links. Never changed in place: remove gives
 * a new set.
 */
public final class b_2 implements l2.e_2 {
    public static final b_2 EMPTY = new b_2(p2.b_2.a, p2.b_2.a, new Links());

    public final Object J;
    public final Object K;
    public final Links L;

    public b_2(Object first, Object last, Links links) {
        this.J = first;
        this.K = last;
        this.L = links;
    }

    public boolean isEmpty() {
        return L.isEmpty();
    }

    public b_2 remove(Object element) {
        a_2 links = (a_2) L.get(element);
        if (links == null) {
            return this;
        }
        Links map = new Links(L);
        map.remove(element);
        Object first = J;
        Object last = K;
        if (links.a == p2.b_2.a) {
            first = links.b;
        } else {
            map.put(links.a, new a_2(((a_2) map.get(links.a)).a, links.b));
        }
        if (links.b == p2.b_2.a) {
            last = links.a;
        } else {
            map.put(links.b, new a_2(links.a, ((a_2) map.get(links.b)).b));
        }
        return new b_2(first, last, map);
    }

    /** The persistent hash map of links: b(key, value) gives a copy holding the new entry. */
    public static final class Links extends HashMap<Object, Object> {
        public Links() {
        }

        Links(Links other) {
            super(other);
        }

        public Links b(Object key, Object value) {
            Links copy = new Links(this);
            copy.put(key, value);
            return copy;
        }
    }
}
