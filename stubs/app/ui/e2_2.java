package app.ui;

/**
 * Stand-in for Compose foundation's per-gesture block of tap detection: the scope, the press and tap
 * callbacks and the press scope it works with. The stand-in delivers no pointer input (k2_2.b), so
 * the block is only kept.
 */
public final class e2_2 {
    public final kotlinx.coroutines.CoroutineScope a;
    public final va.f_2 b;
    public final va.c_2 c;
    public final c1_2 d;

    public e2_2(kotlinx.coroutines.CoroutineScope scope, va.f_2 onPress, va.c_2 onTap, c1_2 pressScope, kotlin.coroutines.Continuation<?> completion) {
        this.a = scope;
        this.b = onPress;
        this.c = onTap;
        this.d = pressScope;
    }
}
