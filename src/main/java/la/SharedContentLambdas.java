package la;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable singletons AppHelpers keeps (kinds 4 to 8). No code reads them, so what they drew is
 * not known; they draw nothing.
 */
public final class SharedContentLambdas implements va.e_2 {
    public final int kind;

    public SharedContentLambdas(int kind) {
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
