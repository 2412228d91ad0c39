package androidx.compose.ui.graphics;

/** Stand-in for Compose's graphicsLayer { } modifier (a); layer effects are not drawn. */
public final class a_2 {
    public static u2.r_2 a(u2.r_2 modifier, Object block) {
        return modifier;
    }
}
