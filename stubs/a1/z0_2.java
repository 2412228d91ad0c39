package a1;

/** Stand-in for Compose's SnapSpec. */
public final class z0_2 extends d2_2 {
    public z0_2(int delay) {
    }
}
