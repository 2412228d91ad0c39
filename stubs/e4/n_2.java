package e4;

/** Stand-in for Compose's MultiParagraph: the text it holds. */
public class n_2 {
    public final g_2 a;

    public n_2(g_2 text) {
        this.a = text;
    }

    /** getLineForOffset: the stand-in lays text out on one line. */
    public int d(int offset) {
        return 0;
    }

    /** getLineTop */
    public float f(int line) {
        return 0.0f;
    }

    /** getLineBottom */
    public float b(int line) {
        return 0.0f;
    }
}
