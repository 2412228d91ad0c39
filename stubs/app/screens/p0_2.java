package app.screens;

/**
 * Stand-in for merged library flow collectors picked by kind: 2 = a Compose ripple node's handling
 * of its interactions (a = the node, b = its scope; the stand-in draws no ripples, so nothing is
 * done); 7 = hands each value on to collector b, marking in ref a that a value came.
 */
public final class p0_2 implements jb.i_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public p0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.a = first;
        this.b = second;
    }

    @Override
    public Object f(Object value, kotlin.coroutines.Continuation continuation) {
        if (kind == 7) {
            ((wa.q_2) a).J = true;
            return ((jb.i_2) b).f(value, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
