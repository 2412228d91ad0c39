package m1;

import kotlin.jvm.functions.Function2;

/** Restart lambda of app.ui3.ComponentsKt.CaptionRow: runs it again with the captured text, modifier and trailing content. */
public final class f0_2 implements Function2 {
    public final String text;
    public final u2.r_2 modifier;
    public final va.e_2 trailing;
    public final int changed;
    public final int defaults;

    public f0_2(String text, u2.r_2 modifier, va.e_2 trailing, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        app.ui3.ComponentsKt.CaptionRow(this.text, this.modifier, this.trailing, (i2.s_2) composer, i2.b_2.z(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
