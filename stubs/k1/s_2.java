package k1;

/** Stand-in for Compose's default fling behavior step: a = the scope, b = the scroll scope scrolled (a = scrollBy). */
public final class s_2 {
    public final Object a;
    public final Scroller b;

    public s_2(Object scope, w_2 state, int kind) {
        this.a = scope;
        this.b = new Scroller(state);
    }

    /** ScrollScope.scrollBy under its minified name. */
    public static final class Scroller {
        final w_2 state;

        Scroller(w_2 state) {
            this.state = state;
        }

        public float a(float pixels) {
            return state.scrollBy(pixels);
        }
    }
}
