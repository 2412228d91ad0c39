package math;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Stands in for kotlin.ranges.RangesKt.until under a renamed name. */
public final class Interpolation {
    private Interpolation() {
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
