package m;

/**
 * Shared holder (R8-merged, several libraries). Stands in for the three-value record that
 * app.coroutine.CoroutineDefaults caches; no caller reads its parts.
 */
public final class y1_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public y1_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
