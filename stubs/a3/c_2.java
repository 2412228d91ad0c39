package a3;

/** Stand-in for Compose's geometry Rect (a left, b top, c right, d bottom). */
public final class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** translate(offset): x in the high, y in the low 32 float bits. */
    public c_2 h(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new c_2(a + dx, b + dy, c + dx, d + dy);
    }
}
