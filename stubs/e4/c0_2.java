package e4;

/**
 * Stand-in for Compose's SpanStyle (held, not drawn): a color, b font size, c weight, d style,
 * e synthesis, f family, g feature settings, h letter spacing, i baseline shift, j geometric
 * transform, k locales, l background, m decoration, n shadow.
 */
public final class c0_2 {
    public final long a;
    public final long b;
    public final i4.k_2 c;
    public final i4.i_2 d;
    public final i4.j e;
    public final Object f;
    public final String g;
    public final long h;
    public final p4.a_2 i;
    public final p4.p_2 j;
    public final Object k;
    public final long l;
    public final p4.l_2 m;
    public final b3.h0_2 n;

    /** The constructor with its defaults mask (platform style and draw style are left out). */
    public c0_2(long color, long fontSize, i4.k_2 fontWeight, i4.i_2 fontStyle, i4.j fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, p4.a_2 baselineShift, p4.p_2 geometricTransform,
            Object localeList, long background, p4.l_2 decoration, b3.h0_2 shadow, int defaults) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = geometricTransform;
        this.k = localeList;
        this.l = background;
        this.m = decoration;
        this.n = shadow;
    }
}
