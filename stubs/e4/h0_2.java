package e4;

/** Stand-in for Compose's TextLayoutResult: b = its MultiParagraph, c(offset) = cursor rectangle. */
public class h0_2 {
    public final n_2 b;

    public h0_2(n_2 paragraph) {
        this.b = paragraph;
    }

    /** getCursorRect: the stand-in lays out no text, so the cursor sits at the start. */
    public a3.c_2 c(int offset) {
        return new a3.c_2(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /** getLineLeft */
    public float d(int line) {
        return 0.0f;
    }

    /** getLineRight */
    public float e(int line) {
        return 0.0f;
    }
}
