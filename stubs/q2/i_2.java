package q2;

/** Stand-in for Compose's rememberComposableLambda (d). */
public final class i_2 {
    public static d_2 d(int key, Object block, i2.s_2 composer) {
        return new d_2(key, block, true);
    }
}
