package z1;

/** Stand-in for ComposeFoundationFlags: a = the shared-flow text input flag (off). */
public final class b_2 {
    public static boolean a = false;
}
