package i1;

/** Stand-in for Compose's Arrangement.Horizontal; e = WindowInsetsHolder.current(composer). */
public interface b_2 {
    static z0_2 e(i2.s_2 composer) {
        return z0_2.INSTANCE;
    }
}
