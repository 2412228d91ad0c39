package app.compose.textlayout;

/** Stand-in for Compose's default platform text flags. */
public final class TextLayoutFlags {
    public static final int DEFAULT = 0;
}
