package app.screens;

import android.os.Handler;

import app.core.WebBridge;
import bridge.JsCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Merged lambdas picked by kind. Kind 8 answers one WSApp request: the handler's (data, error) is
 * posted to the bridge's handler, which runs the reply (ok, data, error). Kind 25 is the body of
 * Theme.AppTheme: the Material theme with the built colour scheme around the content.
 */
public final class ScreenLambda implements JsCallback, va.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void respond(Object data, String error) {
        invoke(data, error);
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 8: {
                Handler handler = ((WebBridge) this.first).handler;
                Function3 callback = (Function3) this.second;
                String error = (String) b;
                handler.post(() -> callback.invoke(error == null, a, error));
                return Unit.INSTANCE;
            }
            case 25: {
                i2.s_2 composer = (i2.s_2) a;
                e2.e1_2.a((e2.k0_2) this.first, null, null, this.second, composer, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ScreenLambda kind " + this.kind);
        }
    }
}
