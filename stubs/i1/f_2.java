package i1;

/**
 * Stand-in for Compose's Arrangement.Horizontal: a() = the gap in dp; c(density, total, sizes,
 * direction, out) = each child's start, packed from the start with the gap between.
 */
public interface f_2 {
    default float a() {
        return g_2.spacing(this);
    }

    default void c(q4.c_2 density, int totalSize, int[] sizes, q4.m_2 layoutDirection, int[] outPositions) {
        int gap = density.O(a());
        int x = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = x;
            x += sizes[i] + gap;
        }
    }
}
