package r1;

/**
 * Stand-in for Compose foundation's TextFieldDelegate helpers: b = computeSizeForDefaultText (packed
 * width and height). The stand-in lays out no text, so the default text has no size.
 */
public final class w0_2 {
    private w0_2() {
    }

    public static long b(Object style, Object density, Object fontFamilyResolver) {
        return 0L;
    }
}
