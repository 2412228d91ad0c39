package b3;

/** Stand-in for Compose's Shape (corner radius in dp; clipping is not drawn). */
public class e0_2 {
    public final float radius;

    public e0_2(float radius) {
        this.radius = radius;
    }

    /** createOutline(size, layoutDirection, density): the stand-in's outline is the shape itself. */
    public Object a(long size, q4.m_2 layoutDirection, q4.c_2 density) {
        return this;
    }
}
