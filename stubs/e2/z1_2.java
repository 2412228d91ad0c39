package e2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for a merged material3 lambda: kind 1 = the tap handler that runs a (the tap position is not used). */
public final class z1_2 implements Function1<Object, Object> {
    public final int kind;
    public final Function0 a;

    public z1_2(int kind, Function0 onTap) {
        this.kind = kind;
        this.a = onTap;
    }

    @Override
    public Object invoke(Object position) {
        a.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
