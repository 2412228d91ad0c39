package g1;

/** Stand-in for Compose's PressInteraction.Cancel of press a. */
public final class l_2 implements j {
    public final h_2 a;

    public l_2(h_2 press) {
        this.a = press;
    }
}
