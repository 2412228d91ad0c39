package g1;

/** Stand-in for Compose's PressInteraction.Release of press a. */
public final class i_2 implements j {
    public final h_2 a;

    public i_2(h_2 press) {
        this.a = press;
    }
}
