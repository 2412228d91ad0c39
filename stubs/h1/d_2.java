package h1;

/** Stand-in for Compose's toClipEntry: a = the text as a plain-text clip (span styles not kept). */
public final class d_2 {
    private d_2() {
    }

    public static u3.d1_2 a(e4.g_2 text) {
        return new u3.d1_2(android.content.ClipData.newPlainText("plain text", text.K));
    }
}
