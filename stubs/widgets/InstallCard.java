/*
 * Passes every argument, unchanged and in order, to e2.w4_2.b.
 */
package widgets;

/** Readable name of material3's Text; hands on to e2.w4_2.b. */
public final class InstallCard {
    public static void Text(String text, u2.r_2 modifier, long color, long fontSize, long letterSpacing, p4.l_2 decoration,
            p4.k_2 align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, e4.k0_2 style,
            i2.s_2 composer, int changed, int changed1, int defaults) {
        e2.w4_2.b(text, modifier, color, fontSize, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
