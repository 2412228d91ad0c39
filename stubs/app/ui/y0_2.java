package app.ui;

/**
 * Stand-in for Compose foundation's mouse-wheel scrolling logic: f = the channel of wheel deltas,
 * e = density, b = the scrolling logic, g = the delta being animated (null when none); g(d) keeps
 * d; f(channel) = the deltas waiting in the channel, summed (null when none).
 */
public class y0_2 {
    public Object f;
    public Object e;
    public Object b;
    public t0_2 g;

    public void g(t0_2 delta) {
        g = delta;
    }

    public static t0_2 f(ib.e_2 channel) {
        t0_2 sum = null;
        while (true) {
            Object next = channel.j();
            if (!(next instanceof t0_2)) {
                return sum;
            }
            sum = sum == null ? (t0_2) next : sum.a((t0_2) next);
        }
    }

    /** Scrolls target by the delta of event (the views take it whole). */
    public static Object a(y0_2 handler, y1_2 target, t0_2 event, float threshold, float step, Object continuation) {
        target.c(target.k, target.e(event.a), 1);
        return kotlin.Unit.INSTANCE;
    }
}
