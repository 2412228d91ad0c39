package c2;

/** Stand-in for Compose foundation's text context-menu CompositionLocals: a = the menu session token. */
public final class u_2 {
    public static final i2.t2_2 a = new i2.t2_2(null);
}
