package app.dispatch2;

import kotlin.jvm.functions.Function1;

/** SystemBarStyle's dark-mode tests, picked by kind: 22 (light bars) answers false, 23 (dark bars) true, whatever the resources. */
public final class StyleSupplier implements va.c_2 {
    public final int kind;

    public StyleSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object resources) {
        return this.kind == 23;
    }
}
