package app.ui;

/**
 * Stand-in for Compose foundation's cursor handle draw block (drawWithCache's onDrawWithContent):
 * a = the radius, b = the handle image, c = its colour filter; the stand-in draws nothing.
 */
public final class m2_2 {
    public final float a;
    public final b3.g_2 b;
    public final b3.m_2 c;
    public final int kind;

    public m2_2(float radius, b3.g_2 image, b3.m_2 filter, int kind) {
        this.a = radius;
        this.b = image;
        this.c = filter;
        this.kind = kind;
    }
}
