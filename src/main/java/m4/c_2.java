package m4;

import app.ui3.AppScreensKt;

/** Pager pages with one captured value; {@code kind} selects the body. */
public final class c_2 implements va.g_2 {
    public final int kind;
    public final Object value;

    public c_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object m(Object scope, Object page, Object composer, Object changed) {
        // 3: an onboarding page. The pages carry no texts of their own (none is among the
        // translations), so each shows the brand logo.
        AppScreensKt.BrandLogo(96, 0, (i2.s_2) composer, u2.o_2.a);
        return ha.o_2.a;
    }
}
