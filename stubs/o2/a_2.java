package o2;

/** Stand-in for kotlinx.collections.immutable's ordered-set Links: a = the previous element, b = the next (p2.b_2.a at the ends). */
public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
