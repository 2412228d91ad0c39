package app.compose.font;

/** Readable names of Compose's FontWeight companion (i4.k_2). */
public final class FontWeight {
    public static final i4.k_2 BOLD = i4.k_2.M;
    public static final i4.k_2 NORMAL = i4.k_2.L;
    public static final i4.k_2 MEDIUM = i4.k_2.N;
}
