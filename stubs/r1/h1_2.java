package r1;

/** Stand-in for Compose foundation's TextLayoutResultProxy: a = the layout; d = a decoration-box point in inner coordinates. */
public class h1_2 {
    public final e4.h0_2 a;

    public h1_2(e4.h0_2 layout) {
        this.a = layout;
    }

    public long d(long position) {
        return position;
    }
}
