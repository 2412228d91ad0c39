package i4;

/**
 * Stand-in for Compose's FontFamilyResolverImpl: b = resolve(family, weight, style, synthesis), a
 * platform typeface of that weight and style (families are not loaded).
 */
public class e_2 implements d_2 {
    public androidx.compose.runtime.State<Object> b(Object fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis) {
        return new r_2(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, fontWeight.weight, fontStyle == 1));
    }
}
