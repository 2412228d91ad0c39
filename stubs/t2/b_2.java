package t2;

/** Stand-in for Compose tooling's composition holder: J = the composer it inspects. */
public final class b_2 {
    public final i2.s_2 J;

    public b_2(i2.s_2 composer) {
        this.J = composer;
    }
}
