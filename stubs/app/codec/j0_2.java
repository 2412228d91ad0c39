package app.codec;

/** Stand-in for Compose's TextRange under its second name; the members are e4.j0_2's. */
public class j0_2 extends e4.j0_2 {
    public j0_2(long packed) {
        super(packed);
    }
}
