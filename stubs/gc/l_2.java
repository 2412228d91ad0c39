package gc;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Shared holder (R8-merged statics of several libraries). Compose's members: x = Int.sp,
 * A = TextUnit(value, type). AndroidX: the WindowInsetsControllerCompat impl base (H = light
 * status bars, G = light navigation bars).
 */
public class l_2 {
    public final WindowInsetsControllerCompat controller;

    public l_2(Window window) {
        controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public final void H(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public final void G(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }

    public static long x(int value) {
        return A(value, 0x100000000L);
    }

    public static long A(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // kotlin members: M = until, g/h/i = coerceIn, l = compareValues, k = compareBy.
    public static kotlin.ranges.IntRange M(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    public static float g(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int h(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long i(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int l(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static java.util.Comparator k(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    /** Compose's Modifier.shadow(elevation, shape): no shadow is drawn by the stand-in. */
    public static u2.r_2 J(androidx.compose.ui.Modifier modifier, float elevation, b3.e0_2 shape) {
        return u2.r_2.of(modifier);
    }

    // kotlinx.coroutines member: d = awaitClose of a producer scope.
    public static Object d(kotlinx.coroutines.channels.ProducerScope scope, kotlin.jvm.functions.Function0 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(scope, block, continuation);
    }
}
