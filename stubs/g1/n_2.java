package g1;

/** Stand-in for Compose's HoverInteraction.Exit of hover a. */
public final class n_2 implements j {
    public final m_2 a;

    public n_2(m_2 enter) {
        this.a = enter;
    }
}
