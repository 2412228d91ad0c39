package controls;

/** Readable name of material3's TextButton (Button); hands on to e2.i3_2.f. */
public final class ButtonRow {
    public static void Button(Object onClick, u2.r_2 modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object content, i2.s_2 composer, int changed, int defaults) {
        e2.i3_2.f(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, defaults);
    }
}
