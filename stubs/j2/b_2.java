package j2;

/** Stand-in for Compose's ComposerChangeListWriter: b = the change list written to, e = implicit-root flag. */
public final class b_2 {
    public a_2 b = new a_2();
    public boolean e;
}
