package g1;

/** Stand-in for Compose's FocusInteraction.Unfocus of focus a. */
public final class e_2 implements j {
    public final d_2 a;

    public e_2(d_2 focus) {
        this.a = focus;
    }
}
