package app.dispatch2;

/**
 * Stand-in for a merged Compose lambda group under its minified name; kind 8 (the one made here)
 * is the Recomposer's snapshot apply observer: when the recomposer is idle or has work, it derives
 * its state again and resumes the frame awaiter that gives.
 */
public final class g0_2 implements va.e_2 {
    public final int kind;
    public final Object captured;

    public g0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object j(Object changed, Object snapshot) {
        i2.y1_2 recomposer = (i2.y1_2) captured;
        Object awaiter;
        synchronized (recomposer.b) {
            awaiter = ((i2.u1_2) recomposer.t.getValue()).compareTo(i2.u1_2.Idle) >= 0 ? recomposer.w() : null;
        }
        if (awaiter != null) {
            ((kotlin.coroutines.Continuation<Object>) awaiter).resumeWith(kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
