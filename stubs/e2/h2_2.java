package e2;

/**
 * Stand-in for a merged library lambda: kind 2 = WorkManager's removal of constraint listener b from
 * the tracker of controller a when its tracking flow closes; the last one out stops the tracker.
 */
public final class h2_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final i8.b_2 a;
    public final i8.a_2 b;

    public h2_2(int kind, i8.b_2 controller, i8.a_2 listener) {
        this.kind = kind;
        this.a = controller;
        this.b = listener;
    }

    @Override
    public Object invoke() {
        i8.ConstraintTracker tracker = a.a;
        synchronized (tracker.c) {
            if (tracker.d.remove(b) && tracker.d.isEmpty()) {
                tracker.f();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
