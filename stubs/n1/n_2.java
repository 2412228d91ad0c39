package n1;

/** Stand-in for Compose's PagerLayoutIntervalContent: a page content, b key of a page, c page count. */
public final class n_2 {
    public final va.g_2 a;
    public final kotlin.jvm.functions.Function1 b;
    public final int c;

    public n_2(va.g_2 pageContent, kotlin.jvm.functions.Function1 key, int pageCount) {
        this.a = pageContent;
        this.b = key;
        this.c = pageCount;
    }
}
