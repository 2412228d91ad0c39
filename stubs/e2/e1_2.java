package e2;

/** Stand-in for material3's MaterialTheme (a): provides the colour scheme and runs the content. */
public final class e1_2 {
    public static void a(k0_2 colorScheme, Object shapes, a5_2 typography, Object content, i2.s_2 composer, int changed) {
        composer.provide(new Object[] {m0_2.a.a(colorScheme)}, () -> i2.b_2.content(content, composer));
    }
}
