/*
 * Captures CaptionRow's text, modifier, trailing content and both flag words, and when invoked
 * with a composer calls CaptionRow again with them, changing only the changed flags.
 */
package m1;

import app.ui3.ComponentsKt;

/** Restart lambda: composes CaptionRow again with the captured arguments and flags. */
public final class f0_2 implements va.e_2 {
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
    public final Object j(Object composer, Object ignored) {
        // Only changed gets its low bit set; defaults passes on exactly as stored.
        ComponentsKt.CaptionRow(text, modifier, trailing, (i2.s_2) composer, i2.b_2.z(changed | 1), defaults);
        return ha.o_2.a;
    }
}
