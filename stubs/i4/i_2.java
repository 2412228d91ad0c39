package i4;

/** Stand-in for Compose's FontStyle: a = 0 normal, 1 italic. */
public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
