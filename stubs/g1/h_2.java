package g1;

/** Stand-in for Compose's PressInteraction.Press (a = press position, packed). */
public final class h_2 implements j {
    public final long a;

    public h_2(long position) {
        this.a = position;
    }
}
