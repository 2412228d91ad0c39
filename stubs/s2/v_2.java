package s2;

/**
 * Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap: b = the scope being observed,
 * d = its read token, c = the scope's reads, f = reads by scope (m = set); c(...) records a read.
 */
public final class v_2 {
    public Object b;
    public int d;
    public x0.z_2 c;
    public final Reads f = new Reads();

    public void c(Object value, int token, Object scope, x0.z_2 reads) {
        reads.add(value);
    }

    /** androidx.collection's MutableScatterMap of scope to reads: m = set. */
    public static final class Reads extends java.util.HashMap<Object, Object> {
        public void m(Object key, Object value) {
            put(key, value);
        }
    }
}
