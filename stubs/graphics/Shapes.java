package graphics;

/** Readable name of Compose's RectangleShape. */
public final class Shapes {
    public static final b3.e0_2 DEFAULT = b3.f0_2.a;
}
