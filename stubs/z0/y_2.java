package z0;

/** Stand-in for Compose's ContentTransform. */
public final class y_2 {
    public y_2(l0 enter, m0_2 exit) {
    }
}
