package layout;

/** Readable name of Compose's Arrangement (i1.i_2): Center, Start, spacedBy. */
public final class Sizing {
    public static final i1.g_2 Center = i1.i_2.d;
    public static final i1.b_2 Start = i1.i_2.a;

    public static i1.g_2 spacedBy(float space) {
        return i1.i_2.g(space);
    }
}
