package app.circle.task;

/**
 * Stand-in for Compose foundation's cursor-anchor monitor: the latest layout data (j_2 value,
 * l offset mapping, k layout, m cursor rect, n inner bounds) kept under lock c; d/e = monitoring
 * requested; a() sends the data, which the stand-in keeps only.
 */
public final class u_2 {
    public final Object c = new Object();
    public boolean d;
    public boolean e;
    public j4.u_2 j_2;
    public j4.o_2 l;
    public app.codec.h0_2 k;
    public a3.c_2 m;
    public a3.c_2 n;

    public void a() {
    }
}
