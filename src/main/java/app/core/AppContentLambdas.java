package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AppHelpers' composable singletons (kinds 0 to 4). No code reads them, so what they drew is not
 * known; they draw nothing.
 */
public final class AppContentLambdas implements va.e_2 {
    public final int kind;

    public AppContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
