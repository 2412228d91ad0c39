package app.dispatch2;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Merged lambdas picked by kind; 2 is the scan screen's camera view factory: the view bind makes for the context. */
public final class CallbackLambda implements va.c_2 {
    public final Object target;
    public final int kind;

    public CallbackLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Function1) this.target).invoke((Context) obj);
    }
}
