package m1;

import kotlin.jvm.functions.Function2;

/** Restart lambda of app.ui3.ComponentsKt.CenteredColumn (kind 1): runs it again with the captured content. */
public final class v0_2 implements Function2 {
    public final q2.d_2 content;
    public final int changed;
    public final int kind;

    public v0_2(q2.d_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        app.ui3.ComponentsKt.CenteredColumn(this.content, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
