package la;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable singletons AppHelpers keeps (kinds 4 to 8). No code reads them, so what they drew is
 * not known; they draw nothing.
 */
public final class SharedContentLambdas implements Function2 {
    public final int kind;

    public SharedContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
