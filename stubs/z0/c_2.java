package z0;

/** Stand-in for Compose's slide directions (U, W). */
public final class c_2 {
    public static final c_2 U = new c_2();
    public static final c_2 W = new c_2();
}
