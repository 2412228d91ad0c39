package q1;

/** Stand-in for Compose's RoundedCornerShapeKt: a(radius) = RoundedCornerShape(radius dp); a = CircleShape. */
public class e_2 {
    public static final d_2 a = new d_2(-1f);

    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
