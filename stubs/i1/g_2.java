package i1;

/** Stand-in for Compose's Arrangement.HorizontalOrVertical: a gravity along the axis and a gap in dp. */
public final class g_2 implements b_2, d_2, f_2 {
    public final int gravity;
    public final float spacing;

    public g_2(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }

    public static int gravityOf(Object arrangement) {
        return gravity(arrangement);
    }

    public static float spacingOf(Object arrangement) {
        return spacing(arrangement);
    }

    /**
     * Arrangements of other classes get no gravity or gap, unlike Compose.
     */
    static int gravity(Object arrangement) {
        return arrangement instanceof g_2 ? ((g_2) arrangement).gravity : 0;
    }

    static float spacing(Object arrangement) {
        return arrangement instanceof g_2 ? ((g_2) arrangement).spacing : 0f;
    }
}
