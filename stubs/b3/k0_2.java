package b3;

/** Stand-in for Compose's SolidColor brush. */
public final class k0_2 {
    public final long color;

    public k0_2(long color) {
        this.color = color;
    }

    /** applyTo(size, paint, alpha): the paint takes the colour with the given alpha. */
    public void i(float alpha, long size, b0.a_2 paint) {
        paint.color(s_2.b(alpha * (((int) (color >>> 56)) & 0xFF) / 255f, color));
    }
}
