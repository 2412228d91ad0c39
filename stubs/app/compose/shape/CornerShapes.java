package app.compose.shape;

/** Readable names of Compose's RoundedCornerShape (rounded) and CircleShape; hand on to q1.e_2. */
public final class CornerShapes {
    public static final q1.d_2 CIRCLE = q1.e_2.a;

    public static q1.d_2 rounded(float radius) {
        return q1.e_2.a(radius);
    }
}
