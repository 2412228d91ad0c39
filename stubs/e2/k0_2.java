package e2;

/** Stand-in for material3's ColorScheme; the stand-in draws with the app's own palette, so it keeps only primary and background. */
public final class k0_2 {
    public final long primary;
    public final long background;

    public k0_2(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35) {
        this.primary = c0;
        this.background = c13;
    }
}
