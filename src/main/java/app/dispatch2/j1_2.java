package app.dispatch2;

import kotlin.jvm.functions.Function1;

/** Merged lambdas picked by kind; 27 is the empty frame callback (withFrameMillis {}) the stylus session waits on. */
public final class j1_2 implements va.c_2 {
    public final int kind;

    public j1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object frameTimeMillis) {
        return kotlin.Unit.INSTANCE;
    }
}
