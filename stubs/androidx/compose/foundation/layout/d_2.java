/*
 * Size calls become named modifier entries; f returns its modifier unchanged, dropping the size
 * limits Compose applies.
 */
package androidx.compose.foundation.layout;

/** Stand-in for foundation.layout SizeKt: c = fillMaxSize / fillMaxWidth, d height, j/k size, n width, f size limits. */
public final class d_2 {
    public static final FillElement c = new FillElement("fillMaxSize", 1f);

    /** Modifier.fillMaxWidth(fraction) */
    public static u2.r_2 b(float fraction) {
        return c(u2.o_2.a, fraction);
    }

    public static u2.r_2 c(u2.r_2 modifier, float fraction) {
        return modifier.then(new FillElement("fillMaxWidth", fraction));
    }

    public static u2.r_2 d(u2.r_2 modifier, float height) {
        return modifier.with("height", null, height);
    }

    public static u2.r_2 f(u2.r_2 modifier, float min, float max, int defaults) {
        return modifier;
    }

    public static u2.r_2 j(u2.r_2 modifier, float size) {
        return modifier.with("size", null, size, size);
    }

    public static u2.r_2 k(u2.r_2 modifier, float width, float height) {
        return modifier.with("size", null, width, height);
    }

    public static u2.r_2 n(u2.r_2 modifier, float width) {
        return modifier.with("width", null, width);
    }
}
