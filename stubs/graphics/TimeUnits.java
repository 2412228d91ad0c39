package graphics;

/** Readable name of Compose's RectangleShape (b3.f0_2.a). */
public final class TimeUnits {
    public static final b3.e0_2 defaultShape = b3.f0_2.a;
}
