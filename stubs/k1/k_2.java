package k1;

/** Stand-in for Compose's LazyListItemProviderImpl: a state, b the list's content, c the item scope, d the key-index map. */
public final class k_2 {
    public final w_2 a;
    public final i_2 b;
    public final c_2 c;
    public final c2.l_2 d;

    public k_2(w_2 state, i_2 content, c_2 itemScope, c2.l_2 keyIndexMap) {
        this.a = state;
        this.b = content;
        this.c = itemScope;
        this.d = keyIndexMap;
    }
}
