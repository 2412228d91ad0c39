package app.ui3;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ComponentsKt.AnimatedBanner (both of its exits): runs it again with the captured title and flag. */
public final class TextLabelContent implements va.e_2 {
    public final int changed;
    public final int exit;
    public final String title;
    public final boolean visible;

    public TextLabelContent(int changed, int exit, String title, boolean visible) {
        this.changed = changed;
        this.exit = exit;
        this.title = title;
        this.visible = visible;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComponentsKt.AnimatedBanner(this.title, this.visible, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
