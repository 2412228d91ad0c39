package gc;

import kotlin.ranges.RangesKt;

/** Stands in for kotlin.ranges.RangesKt.coerceIn under a renamed name (h). */
public final class Interpolation {
    private Interpolation() {
    }

    public static int h(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
