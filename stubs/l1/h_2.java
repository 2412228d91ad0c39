package l1;

/** Stand-in for Compose's LazyGridItemProviderImpl: a state, b the grid's content, c the key-index map. */
public final class h_2 {
    public final t_2 a;
    public final g_2 b;
    public final c2.l_2 c;

    public h_2(t_2 state, g_2 content, c2.l_2 keyIndexMap) {
        this.a = state;
        this.b = content;
        this.c = keyIndexMap;
    }
}
