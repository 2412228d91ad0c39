package i2;

/** Stand-in for a merged Compose runtime lambda: kind 1 = collectAsState's collector, each value set on the produced state a. */
public final class q2_2 implements jb.i_2 {
    public final q1_2 a;
    public final int kind;

    public q2_2(q1_2 scope, int kind) {
        this.a = scope;
        this.kind = kind;
    }

    @Override
    public Object f(Object value, kotlin.coroutines.Continuation continuation) {
        a.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
