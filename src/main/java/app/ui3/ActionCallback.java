/*
 * Holds a label, icon resource, modifier and click callback, and when invoked with a composer and
 * an integer passes all four to HabitRules. Whether HabitRules.ToolRow or HabitRules.ToolItem
 * draws them depends only on the variant fixed at construction.
 */
package app.ui3;

public final class ActionCallback implements va.e_2 {
    public final int variant;
    public final String text;

    public ActionCallback(String str, int i, u2.r_2 modifier, va.a_2 function0, int i3, int i4) {
        // The variant comes from the last constructor argument; the one before it is not kept in
        // any field.
        this.variant = i4;
        this.text = str;
        this.iconRes = i;
        this.modifier = modifier;
        this.onClick = function0;
    }

    public final int iconRes;
    public final va.a_2 onClick;

    public final u2.r_2 modifier;

    // Variants 0 and 1 render a tool row, the others a tool item.
    @Override
    public final Object j(Object obj, Object obj2) {
        // Every branch casts the first argument to i2.s_2, so invoking this with any other
        // composer type throws a ClassCastException.
        switch (this.variant) {
            case 0:
                i2.s_2 composer = (i2.s_2) obj;
                ((Number) obj2).intValue();
                // The caller's integer is converted but then dropped. The drawing call always
                // receives i2.b_2.z(1), whatever value was passed in.
                int changed = i2.b_2.z(1);
                HabitRules.ToolRow(this.text, this.iconRes, this.modifier, this.onClick, composer, changed);
                // Every branch returns the same ha.o_2.a object, so the return value never shows
                // which variant ran.
                return ha.o_2.a;
            case 1:
                i2.s_2 composer2 = (i2.s_2) obj;
                ((Number) obj2).intValue();
                int changed2 = i2.b_2.z(1);
                HabitRules.ToolRow(this.text, this.iconRes, this.modifier, this.onClick, composer2, changed2);
                return ha.o_2.a;
            case 2:
                i2.s_2 composer3 = (i2.s_2) obj;
                ((Number) obj2).intValue();
                int changed3 = i2.b_2.z(1);
                HabitRules.ToolItem(this.text, this.iconRes, this.modifier, this.onClick, composer3, changed3);
                return ha.o_2.a;
            default:
                i2.s_2 composer4 = (i2.s_2) obj;
                ((Number) obj2).intValue();
                int changed4 = i2.b_2.z(1);
                HabitRules.ToolItem(this.text, this.iconRes, this.modifier, this.onClick, composer4, changed4);
                return ha.o_2.a;
        }
    }
}
