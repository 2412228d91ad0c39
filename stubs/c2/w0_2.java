package c2;

/** Stand-in for a cached text classification: a = the text, b = its range (packed), c = the classification. */
public final class w0_2 {
    public final String a;
    public final long b;
    public final android.view.textclassifier.TextClassification c;

    public w0_2(String text, long range, android.view.textclassifier.TextClassification classification) {
        this.a = text;
        this.b = range;
        this.c = classification;
    }
}
