package d1;

/** Stand-in for Compose foundation's text-link data: the link text's style (a) and what a press does (b). */
public class c_2 {
    public final Object a;
    public final Object b;

    public c_2(Object style, Object onClick) {
        this.a = style;
        this.b = onClick;
    }
}
