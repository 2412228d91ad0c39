package app.core;

import app.ui3.BottomTab;

/** Passes a fixed value to a callback: a flag, a circle mode or a bottom tab. */
public final class CircleStateCallback implements va.a_2 {
    @Override
    public final Object a() {
        // Kinds 0 and 1 pass a flag, 2 to 4 a mode string, 5 FOCUS; any other kind passes LIBRARY.
        int i = this.kind;
        // The same ha.o_2.a value is returned for every kind.
        kotlin.Unit v = ha.o_2.a;
        kotlin.jvm.functions.Function1 cb = this.callback;
        switch (i) {
            case 0:
                cb.invoke(Boolean.TRUE);
                return v;
            case 1:
                cb.invoke(Boolean.FALSE);
                return v;
            case 2:
                cb.invoke("pair");
                return v;
            case 3:
                cb.invoke("circle");
                return v;
            case 4:
                cb.invoke("join");
                return v;
            case 5:
                cb.invoke(BottomTab.FOCUS);
                return v;
            default:
                cb.invoke(BottomTab.LIBRARY);
                return v;
        }
    }

    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public CircleStateCallback(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
