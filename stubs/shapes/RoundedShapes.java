package shapes;

/** Readable names of Compose's CircleShape and RoundedCornerShape; hand on to q1.e_2. */
public final class RoundedShapes {
    public static final q1.d_2 circle = q1.e_2.a;

    public static q1.d_2 of(float radius) {
        return q1.e_2.a(radius);
    }

    public static q1.d_2 roundedCorner(float radius) {
        return q1.e_2.a(radius);
    }
}
