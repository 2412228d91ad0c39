package d3;

/** Stand-in for Compose's Stroke draw style: a width, b miter, c cap, d join, e path effect. */
public final class g_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;
    public final b3.j e;

    public g_2(float width, float miter, int cap, int join, b3.j pathEffect, int defaults) {
        this.a = width;
        this.b = (defaults & 2) != 0 ? 4.0f : miter;
        this.c = cap;
        this.d = join;
        this.e = pathEffect;
    }
}
