package app.dispatch2;

import kotlin.jvm.functions.Function1;

/** Merged lambdas picked by kind; 27 is the empty frame callback (withFrameMillis {}) the stylus session waits on. */
public final class j1_2 implements Function1 {
    public final int kind;

    public j1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object frameTimeMillis) {
        return kotlin.Unit.INSTANCE;
    }
}
