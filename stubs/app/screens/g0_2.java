package app.screens;

/**
 * Stand-in for a merged Compose suspend lambda: kind 1 = a pager's per-gesture pointer handling
 * (a = the pager state). The stand-in delivers no pointer input, so it ends at once.
 */
public final class g0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final n1.b_2 a;
    public final int kind;

    public g0_2(n1.b_2 pagerState, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.a = pagerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
