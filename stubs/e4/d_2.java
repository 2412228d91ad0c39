package e4;

/** Stand-in for Compose's AnnotatedString.Builder: a = append, b = toAnnotatedString (span styles not kept). */
public final class d_2 {
    private final StringBuilder text;

    public d_2(g_2 start) {
        this.text = new StringBuilder(start.K);
    }

    public void a(g_2 more) {
        text.append(more.K);
    }

    public g_2 b() {
        return new g_2(text.toString());
    }
}
