package b3;

/** Stand-in for Compose's Shadow: a = blur radius, b = color, c = offset (packed floats). */
public final class h0_2 {
    public final float a;
    public final long b;
    public final long c;

    public h0_2(float blurRadius, long color, long offset) {
        this.a = blurRadius;
        this.b = color;
        this.c = offset;
    }
}
