package i4;

/** Stand-in for Compose's FontSynthesis: a = the flags (0 none, 1 weight, 2 style, 65535 all). */
public final class j {
    public final int a;

    public j(int value) {
        this.a = value;
    }
}
