package c2;

/** Stand-in for Compose foundation's SelectionHandleInfo: a handle, b position (packed), c anchor, d visible. */
public final class l0 {
    public final r1.c0_2 a;
    public final long b;
    public final k0_2 c;
    public final boolean d;

    public l0(r1.c0_2 handle, long position, k0_2 anchor, boolean visible) {
        this.a = handle;
        this.b = position;
        this.c = anchor;
        this.d = visible;
    }
}
