package androidx.compose.animation;

/** Stand-in for Compose's AnimatedVisibility (b): the content is there while visible. */
public final class b_2 {
    static final Object SCOPE = new z0.t_2();

    public static void b(boolean visible, u2.r_2 modifier, Object enter, Object exit, String label, Object content,
            i2.s_2 composer, int changed, int defaults) {
        if (visible) {
            composer.group("visible", () -> i2.b_2.call(content, SCOPE, composer, 0));
        }
    }
}
