package u2;

/** Stand-in for Compose's Modifier.Node: B0 = shouldAutoInvalidate, E0 = onAttach, F0 = onDetach. */
public abstract class q_2 {
    public boolean B0() {
        return true;
    }

    public void E0() {
    }

    public void F0() {
    }
}
