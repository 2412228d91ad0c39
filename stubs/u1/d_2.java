package u1;

/** Stand-in for Compose foundation's TextContextMenuItem: a key, b label, c leading icon, d onClick(session). */
public class d_2 {
    public final Object a;
    public final String b;
    public final int c;
    public final va.c_2 d;

    public d_2(Object key, String label, int leadingIcon, va.c_2 onClick) {
        this.a = key;
        this.b = label;
        this.c = leadingIcon;
        this.d = onClick;
    }
}
