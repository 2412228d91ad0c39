package e4;

/** Stand-in for Compose's MultiParagraph: the text it holds. */
public class n_2 {
    public final g_2 a;

    public n_2(g_2 text) {
        this.a = text;
    }
}
