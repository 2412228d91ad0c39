package app.ui;

/** Stand-in for Compose foundation's mouse-wheel scroll delta: a = the amount; a(other) = both together. */
public final class t0_2 {
    public final float a;

    public t0_2(float amount) {
        this.a = amount;
    }

    public t0_2 a(t0_2 other) {
        return new t0_2(a + other.a);
    }
}
