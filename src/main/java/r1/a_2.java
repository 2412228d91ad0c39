/*
 * Keeps the arguments of one SectionTitle call, and each time j runs with a composer it calls
 * SectionTitle again with them.
 */
package r1;

import app.ui3.ComponentsKt;

/** Restart lambda: composes SectionTitle again with the captured arguments and flags. */
public final class a_2 implements va.e_2 {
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
    public final Object j(Object composer, Object ignored) {
        // The captured flags get their lowest bit set before they pass through i2.b_2.z.
        ComponentsKt.SectionTitle(text, dotColor, modifier, (i2.s_2) composer, i2.b_2.z(changed | 1));
        return ha.o_2.a;
    }
}
