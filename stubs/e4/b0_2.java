package e4;

/** Stand-in for Compose's TextRangeKt / TextStyleKt: b = TextRange(start, end) packed, h = resolveDefaults. */
public final class b0_2 {
    private b0_2() {
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static k0_2 h(k0_2 style, Object layoutDirection) {
        return style;
    }
}
