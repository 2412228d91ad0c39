package r1;

import kotlin.jvm.functions.Function2;

/** Restart lambda of app.ui3.ComponentsKt.SectionTitle: runs it again with the captured text, dot colour and modifier. */
public final class a_2 implements Function2 {
    public final String text;
    public final long dotColor;
    public final u2.r_2 modifier;
    public final int changed;

    public a_2(String text, long dotColor, u2.r_2 modifier, int changed) {
        this.text = text;
        this.dotColor = dotColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        app.ui3.ComponentsKt.SectionTitle(this.text, this.dotColor, this.modifier, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
