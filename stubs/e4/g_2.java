package e4;

import java.util.List;

/** Stand-in for Compose's AnnotatedString: K = the plain text; span styles are kept, not drawn. */
public class g_2 implements CharSequence {
    public final String K;
    public final List<?> spans;

    public g_2(String text) {
        this(0, text, null);
    }

    public g_2(int defaults, String text, List<?> spans) {
        this.K = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return K.length();
    }

    @Override
    public char charAt(int index) {
        return K.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return K.subSequence(start, end);
    }

    @Override
    public String toString() {
        return K;
    }

    @Override
    public boolean equals(Object o) {
        // Only the text is compared, while Compose's AnnotatedString also compares its styles.
        return o instanceof g_2 && K.equals(((g_2) o).K);
    }

    @Override
    public int hashCode() {
        return K.hashCode();
    }
}
