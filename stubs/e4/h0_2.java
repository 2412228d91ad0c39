package e4;

/**
 * Stand-in for Compose's TextLayoutResult: a = its layout input (a.a = the text), b = its
 * MultiParagraph, b(offset) = a character's bounding box, c(offset) = cursor rectangle.
 */
public class h0_2 {
    public final Input a;
    public final n_2 b;

    public h0_2(n_2 paragraph) {
        this.a = new Input(paragraph.a);
        this.b = paragraph;
    }

    /** getBoundingBox: the stand-in lays out no text, so every box is empty at the start. */
    public a3.c_2 b(int offset) {
        return new a3.c_2(0.0f, 0.0f, 0.0f, 0.0f);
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

    /** Compose's TextLayoutInput: a = the text. */
    public static final class Input {
        public final g_2 a;

        public Input(g_2 text) {
            this.a = text;
        }
    }
}
