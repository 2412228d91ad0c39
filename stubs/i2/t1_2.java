package i2;

/** Stand-in for Compose's RecomposeScope; the stand-in recomposes from the root, so none is handed out. */
public final class t1_2 {
    /** The restart block. */
    public Object d;

    /** invalidate(): a write recomposes everything anyway. */
    public void d() {
        s_2.invalidateAll();
    }
}
