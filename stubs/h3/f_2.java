package h3;

/** Stand-in for Compose's ImageVector (not drawn: an Icon shows as an ImageView with its description). */
public final class f_2 {
    public final d_2 root;

    public f_2(d_2 root) {
        this.root = root;
    }
}
