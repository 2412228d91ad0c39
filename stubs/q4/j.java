package q4;

/** Stand-in for Compose's IntOffset (boxed; a = x high, y low 32 bits). */
public final class j {
    public final long a;

    public j(long packed) {
        this.a = packed;
    }
}
