package app.compose.graphics;

/** Readable name of Compose's RectangleShape (b3.f0_2.a). */
public final class ShapeDefaults {
    public static final b3.e0_2 RECTANGLE = b3.f0_2.a;
}
