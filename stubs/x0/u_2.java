package x0;

/** Stand-in for androidx.collection's MutableIntObjectMap: b = get, h = set. */
public class u_2 extends java.util.HashMap<Integer, Object> {
    public Object b(int key) {
        return get(key);
    }

    public void h(int key, Object value) {
        put(key, value);
    }
}
