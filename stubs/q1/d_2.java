package q1;

/** Stand-in for Compose's RoundedCornerShape. */
public final class d_2 extends b3.e0_2 {
    public d_2(float radius) {
        super(radius);
    }
}
