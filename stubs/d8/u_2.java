package d8;

import androidx.compose.ui.node.LayoutNode;

/**
 * Shared holder (R8-merged statics of several libraries). Compose's members: a = Image(painter),
 * b = Image(bitmap); both emit an ImageView node.
 */
public final class u_2 {
    public static void a(Object painter, u2.r_2 modifier, Object alignment, Object contentScale, float alpha,
            i2.s_2 composer, int changed, int defaults) {
        image(painter, modifier, composer);
    }

    public static void b(b3.g_2 bitmap, u2.r_2 modifier, Object contentScale, i2.s_2 composer, int changed, int defaults) {
        image(bitmap.bitmap, modifier, composer);
    }

    static void image(Object image, u2.r_2 modifier, i2.s_2 composer) {
        LayoutNode n = composer.emit(new LayoutNode(LayoutNode.IMAGE));
        n.image = image;
        n.modifier = modifier == null ? u2.o_2.a : modifier;
    }

    // CameraX Preconditions members (helper "devices"): m = checkArgument, n = checkState, p = checkNotNull.
    public static void m(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    /** checkState. */
    public static void n(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }

    public static Object p(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    // androidx.webkit members (helper "androidx"): H = WebViewFeature.isFeatureSupported, P = setOf(origin).
    public static boolean H(String feature) {
        return LongArrays.isFeatureSupported(feature);
    }

    public static java.util.Set<String> P(String origin) {
        return LongArrays.originsOf(origin);
    }

    /** Compose's Offset.round(): a packed float offset to a packed IntOffset. */
    public static long N(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
