package app.ui;

/**
 * Stand-in for Compose foundation's ContentInViewNode (vertical): b0 = the waiting requests, f0 = the
 * viewport size (packed ints, width high), d0 = tracking the focused child, e0 = its bounds; N0 = those
 * bounds, O0 = bounds fully visible, Q0 = the offset bringing bounds into view (packed floats), M0 =
 * the scroll still needed for the focused child or else the newest request.
 */
public class i_2 {
    public final a_2 b0 = new a_2();
    public long f0;
    public boolean d0;
    public a3.c_2 e0;

    public a3.c_2 N0() {
        return e0;
    }

    public boolean O0(a3.c_2 bounds, long size) {
        return Q0(bounds, size) == 0L;
    }

    public long Q0(a3.c_2 bounds, long size) {
        float dy = new d_2().a(bounds.b, bounds.d - bounds.b, (float) (int) size);
        return Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    public static float M0(i_2 node, d_2 spec) {
        a3.c_2 bounds = node.d0 ? node.N0() : null;
        k2.e_2 requests = node.b0.a;
        if (bounds == null && requests.L > 0) {
            bounds = (a3.c_2) ((g_2) requests.J[requests.L - 1]).a.a();
        }
        if (bounds == null) {
            return 0f;
        }
        return spec.a(bounds.b, bounds.d - bounds.b, (float) (int) node.f0);
    }
}
