package u2;

/** Stand-in for Compose's Modifier.Companion: the empty modifier (a). */
public class o_2 extends r_2 {
    public static final o_2 a = new o_2();

    public o_2() {
        super(null, null);
    }
}
