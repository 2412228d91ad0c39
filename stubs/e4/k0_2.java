package e4;

/**
 * Stand-in for Compose's TextStyle: the parts a TextView shows (colour, size in sp, weight, line
 * height). Sizes travel as packed TextUnit longs (type in bits 32+, float bits below).
 */
public class k0_2 {
    public final long color;
    public final long fontSize;
    public final i4.k_2 fontWeight;
    public final long letterSpacing;
    public final long lineHeight;

    public k0_2(long color, long fontSize, i4.k_2 fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this.color = (defaults & 1) != 0 ? 0L : color;
        this.fontSize = (defaults & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (defaults & 4) != 0 ? null : fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /** copy(color, fontSize, fontWeight, ...) with a defaults mask (bit 0 colour, 1 size, 2 weight). */
    public static k0_2 a(k0_2 style, long color, long fontSize, i4.k_2 fontWeight, Object fontFamily, long letterSpacing,
            Object decoration, long lineHeight, Object unused, int textAlign, int defaults) {
        long c = (defaults & 1) != 0 ? style.color : color;
        long s = (defaults & 2) != 0 ? style.fontSize : fontSize;
        i4.k_2 w = (defaults & 4) != 0 ? style.fontWeight : fontWeight;
        return new k0_2(c, s, w, style.letterSpacing, 0, style.lineHeight, 0);
    }

    /** The size in sp of a packed TextUnit, or 0 when unspecified. */
    public static float sp(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0 ? 0f : Float.intBitsToFloat((int) textUnit);
    }
}
