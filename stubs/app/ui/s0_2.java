package app.ui;

/** Stand-in for Compose foundation's scroll constants: a/b = wheel step thresholds in dp; a(v) = v is (about) zero. */
public final class s0_2 {
    public static final float a = 0.5f;
    public static final float b = 64.0f;

    private s0_2() {
    }

    public static boolean a(float value) {
        return Math.abs(value) < 0.5f;
    }
}
