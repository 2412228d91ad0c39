/*
 * Restart lambda for ComponentsKt.ActionButton: it holds every argument of one call and, when
 * invoked with a composer, calls ActionButton again with the same values.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComponentsKt.ActionButton: runs it again with the captured arguments. */
public final class PinActionButton implements va.e_2 {
    public final String text;
    public final Function0 onClick;
    public final u2.r_2 modifier;
    public final String style;
    public final String icon;
    public final boolean enabled;
    public final float height;
    /**
     * Changed flags of the original call; invoke ORs in bit 0 before passing them through
     * i2.b_2.z, so a captured 6 goes in as 7.
     */
    public final int changed;
    public final int defaults;

    public PinActionButton(String text, Function0 onClick, u2.r_2 modifier, String style, String icon, boolean enabled, float height, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.icon = icon;
        this.enabled = enabled;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object j(Object p0, Object p1) {
        // Forwards the two-argument j entry point to invoke, so both names run the same call.
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComponentsKt.ActionButton(this.text, this.onClick, this.modifier, this.style, this.icon, this.enabled, this.height, (i2.s_2) composer, i2.b_2.z(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
