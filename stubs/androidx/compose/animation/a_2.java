package androidx.compose.animation;

/** Stand-in for Compose's AnimatedContent (b): shows the content for the current target at once, in a group of its own. */
public final class a_2 {
    /** Touched by callers only to load the class. */
    public static final int b = 0;

    public static void b(Object target, u2.r_2 modifier, Object transitionSpec, Object alignment, String label, Object contentKey,
            Object content, i2.s_2 composer, int changed, int defaults) {
        composer.group("animated:" + target, () -> i2.b_2.call(content, z0.j.INSTANCE, target, composer, 0));
    }
}
