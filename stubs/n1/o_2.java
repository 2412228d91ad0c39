package n1;

/** Stand-in for Compose's PagerLazyLayoutItemProvider: a state, b the pages' content, c the key-index map. */
public final class o_2 {
    public final b_2 a;
    public final n_2 b;
    public final c2.l_2 c;

    public o_2(b_2 state, n_2 content, c2.l_2 keyIndexMap) {
        this.a = state;
        this.b = content;
        this.c = keyIndexMap;
    }
}
