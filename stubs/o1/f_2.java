package o1;

/**
 * Stand-in for Compose foundation's BringIntoViewResponder modifier node: X = the scrolling node it
 * answers for; M0 = the bounds to bring into view (from the provider), null when there are none.
 */
public class f_2 {
    public app.ui.i_2 X;

    public static a3.c_2 M0(f_2 requester, t3.e1_2 coordinates, va.a_2 boundsProvider) {
        return boundsProvider == null ? null : (a3.c_2) boundsProvider.a();
    }
}
