package r2;

/**
 * Stand-in for Compose's SaveableStateHolderImpl: a/b(key, content) run content in a group of its
 * own per key; L = the parent registry (none in the stand-in).
 */
public final class e_2 implements c_2 {
    public g_2 L;

    public void a(Object key, Object content, i2.s_2 composer, int changed) {
        composer.group("saveable:" + key, () -> i2.b_2.content(content, composer));
    }

    @Override
    public void b(Object key, Object content, i2.s_2 composer, int changed) {
        a(key, content, composer, changed);
    }
}
