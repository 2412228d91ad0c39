package f1;

/** Stand-in for Compose foundation's snapping constants: a = MinFlingVelocityDp. */
public final class j {
    public static final float a = 400f;

    private j() {
    }
}
