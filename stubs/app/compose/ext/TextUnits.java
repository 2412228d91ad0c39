package app.compose.ext;

/** Readable names of Compose's TextUnit builders: sp and em, packed as Compose packs them. */
public final class TextUnits {
    public static long sp(float value) {
        return gc.l_2.A(value, 0x100000000L);
    }

    public static long em(double value) {
        return gc.l_2.A((float) value, 0x200000000L);
    }
}
