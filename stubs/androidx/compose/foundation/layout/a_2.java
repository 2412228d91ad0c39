/*
 * Records padding values on the modifier chain without Compose's check that rejects negative
 * padding.
 */
package androidx.compose.foundation.layout;

/** Stand-in for foundation.layout PaddingKt (padding variants, PaddingValues) and aspectRatio (d). */
public final class a_2 {
    public static i1.m0_2 a(float horizontal, float vertical) {
        return new i1.m0_2(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Returns the modifier unchanged; Compose's aspectRatio would constrain the size to the ratio.
     */
    public static u2.r_2 d(u2.r_2 modifier, float ratio) {
        return modifier;
    }

    public static u2.r_2 h(Object offset) {
        return u2.o_2.a;
    }

    public static u2.r_2 i(u2.r_2 modifier, i1.m0_2 padding) {
        return m(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    public static u2.r_2 j(u2.r_2 modifier, float all) {
        return m(modifier, all, all, all, all);
    }

    public static u2.r_2 k(u2.r_2 modifier, float horizontal, float vertical) {
        return m(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static u2.r_2 l(u2.r_2 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return m(modifier, h, v, h, v);
    }

    public static u2.r_2 m(u2.r_2 modifier, float start, float top, float end, float bottom) {
        return modifier.with("padding", null, start, top, end, bottom);
    }

    public static u2.r_2 n(u2.r_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return m(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }
}
