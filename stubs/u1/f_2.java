package u1;

/** Stand-in for Compose foundation's TextContextMenuSeparator: b = the one separator. */
public final class f_2 {
    public static final f_2 b = new f_2();
}
