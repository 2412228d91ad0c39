package y1;

/** Stand-in for Compose foundation's context-menu CompositionLocals: a = LocalTextContextMenu... (default null). */
public final class g_2 {
    public static final i2.c0_2 a = new i2.c0_2(null);
}
