package grid;

/** Readable name of Compose's LazyGridScope item (addItem); hands on to l1.g_2.n. */
public final class GridBuilder {
    public static void addItem(l1.g_2 scope, Object span, Object content) {
        l1.g_2.n(scope, span, content);
    }
}
