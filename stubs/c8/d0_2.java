package c8;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shared holder (R8-merged statics of several libraries); these are its kotlin.collections members:
 * F is listOf(element), G is listOf(elements), Q is throwCountOverflow, R is throwIndexOverflow;
 * E is Compose foundation's isSystemInDarkTheme.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static List F(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List G(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void Q() {
        CollectionsKt.throwCountOverflow();
    }

    public static void R() {
        CollectionsKt.throwIndexOverflow();
    }

    public static boolean E(i2.s_2 composer) {
        android.content.Context context = (android.content.Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    /** Compose's VelocityTracker.addPointerInputChange: the change's position, moved by offset, at its uptime. */
    public static void e(o3.d_2 tracker, n3.s_2 change, long offset) {
        tracker.a(change.b, a3.b_2.e(change.c, offset));
    }
}
