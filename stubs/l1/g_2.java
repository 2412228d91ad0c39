package l1;

/**
 * Stand-in for Compose's LazyGridScope: n = item(scope, span, content), o = items(count, key,
 * span, contentType, itemContent) (4 arguments: no span). The stand-in lays a grid out as one column of its items.
 */
public final class g_2 extends k1.i_2 {
    public static void n(g_2 scope, Object span, Object content) {
        o(scope, null, content, 0);
    }

    public void o(int count, Object key, Object span, Object contentType, Object itemContent) {
        p(count, key, contentType, itemContent);
    }

    public void o(int count, Object key, Object contentType, Object itemContent) { p(count, key, contentType, itemContent); }

    public void addItems(int count, Object key, Object span, Object itemContent) { o(count, key, span, null, itemContent); }

    @Override
    protected Object itemScope() {
        return i_2.INSTANCE;
    }
}
