package s2;

/**
 * Stand-in for Compose's MutableSnapshot. The stand-in keeps no snapshot isolation: state writes
 * go to the global state at once, so a snapshot is a marker: C = takeNestedMutableSnapshot,
 * j = enter (returns the previous current), w = apply (its result d() = check), c = dispose.
 */
public class b_2 {
    static final ThreadLocal<b_2> CURRENT = new ThreadLocal<>();

    public b_2 C(Object readObserver, Object writeObserver) {
        return new b_2();
    }

    public Object j() {
        b_2 previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public e_2 w() {
        return e_2.a;
    }

    public void c() {
    }

    /** The global snapshot. */
    public static final b_2 GLOBAL = new b_2();
}
