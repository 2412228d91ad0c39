package e4;

/** Stand-in for Compose's AnnotatedString.Range: the item styling start..end. */
public final class e_2 {
    public final int b;
    public final int c;
    public final Object a;

    public e_2(int start, int end, Object item) {
        this.b = start;
        this.c = end;
        this.a = item;
    }
}
