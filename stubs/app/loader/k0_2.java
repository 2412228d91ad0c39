package app.loader;

/**
 * Stand-in for Compose foundation's CoreTextField helpers: k = endInputSession (stops the open
 * input session of the state, if any, and forgets it).
 */
public final class k0_2 {
    private k0_2() {
    }

    public static void k(r1.o0_2 state) {
        j4.v_2 session = state.inputSession;
        if (session != null) {
            session.a.d();
        }
        state.inputSession = null;
    }
}
