package r2;

/** Stand-in for Compose's SaveableStateHolder: b(key, content) = SaveableStateProvider. */
public interface c_2 {
    void b(Object key, Object content, i2.s_2 composer, int changed);
}
