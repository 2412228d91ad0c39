package app.loader;

/** Stand-in for Compose foundation's text cursor defaults: a = the cursor's thickness in dp. */
public final class v0_2 {
    public static final float a = 2.0f;

    private v0_2() {
    }
}
