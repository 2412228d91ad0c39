package app.compose.measure;

/** Readable name of Compose's ContentScale.Companion (r3.i_2). */
public final class ContentScales {
    public static final r3.s0_2 CROP = r3.i_2.b;
}
