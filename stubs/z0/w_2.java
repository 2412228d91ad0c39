package z0;

/** Stand-in for Compose's Slide. */
public final class w_2 {
    public w_2(Object alignment, f0_2 offset, a1.d2_2 spec) {
    }
}
