package t2;

/** Stand-in for Compose's source-information entry: b = its info, a = its group key. */
public final class a_2 {
    public final Object b;
    public final Integer a;

    public a_2(Object info, Integer key) {
        this.b = info;
        this.a = key;
    }
}
