package r2;

/** Stand-in for Compose's SaveableStateHolderImpl: a(key, content) runs content in a group of its own per key. */
public final class e_2 {
    public void a(Object key, Object content, i2.s_2 composer, int changed) {
        composer.group("saveable:" + key, () -> i2.b_2.content(content, composer));
    }
}
