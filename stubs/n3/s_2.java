package n3;

/** Stand-in for Compose's PointerInputChange: a id, b uptime, c position (packed), d pressed, e consumed. */
public class s_2 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public boolean e;

    public s_2(long id, long uptime, long position, boolean pressed) {
        this.a = id;
        this.b = uptime;
        this.c = position;
        this.d = pressed;
    }

    /** consume() */
    public void a() {
        e = true;
    }
}
