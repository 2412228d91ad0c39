/*
 * Stores the arguments of one ComponentsKt.PathIcon call and replays that call each time it is
 * invoked with a composer, returning Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledTextContent implements va.e_2 {
    public final String text;
    public final long color;
    public final float size;
    public final u2.r_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public LabeledTextContent(String str, long j, float f, u2.r_2 modifier, boolean z, int i, int i2) {
        this.text = str;
        this.color = j;
        this.size = f;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer only as a check; its value is not used, and a
        // null or non-Integer value throws.
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags get their lowest bit set before going through i2.b_2.z, while
        // defaults is passed on unchanged.
        int z = i2.b_2.z(this.changed | 1);
        ComponentsKt.PathIcon(this.text, this.color, this.size, this.modifier, this.enabled, composer, z, this.defaults);
        return Unit.INSTANCE;
    }
}
