package m1;

import app.ui3.ComponentsKt;

/**
 * Restart lambda group (kind 1): composes CenteredColumn again with the captured content and
 * changed flags.
 */
public final class v0_2 implements va.e_2 {
    public final Object content;
    public final int changed;
    public final int kind;

    public v0_2(Object content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composer, Object ignored) {
        ComponentsKt.CenteredColumn((q2.d_2) content, (i2.s_2) composer, i2.b_2.z(changed | 1));
        return ha.o_2.a;
    }
}
