package c2;

import kotlin.jvm.functions.Function0;

/** The catalog's "add to library" answer (kind 2): once the widget row is stored, runs onAdded. */
public final class n1_2 implements va.c_2 {
    public final int kind;
    public final Function0 onAdded;

    public n1_2(int kind, Function0 onAdded) {
        this.kind = kind;
        this.onAdded = onAdded;
    }

    @Override
    public final Object k(Object row) {
        onAdded.invoke();
        return ha.o_2.a;
    }
}
