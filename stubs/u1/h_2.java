package u1;

/** Stand-in for the text-classification item of a text context menu: a tag, b classification, c action index (-1 = the classification itself). */
public final class h_2 {
    public final Object a;
    public final android.view.textclassifier.TextClassification b;
    public final int c;

    public h_2(Object tag, android.view.textclassifier.TextClassification classification, int index) {
        this.a = tag;
        this.b = classification;
        this.c = index;
    }
}
