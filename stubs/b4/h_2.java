package b4;

/** Stand-in for Compose's semantics Role. */
public final class h_2 {
    public final int value;

    public h_2(int value) {
        this.value = value;
    }
}
