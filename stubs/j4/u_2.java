/*
 * Stores selection and composition as given, whereas Compose's TextFieldValue clamps them to the
 * text length.
 */
package j4;

/** Stand-in for Compose's TextFieldValue: a = text, b = packed selection, c = composition (or null). */
public final class u_2 {
    public final e4.g_2 a;
    public final long b;
    public final app.codec.j0_2 c;

    public u_2(e4.g_2 text, long selection, app.codec.j0_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    public u_2(String text, long selection) {
        this(new e4.g_2(text), selection, null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof u_2)) {
            return false;
        }
        u_2 v = (u_2) o;
        return b == v.b && java.util.Objects.equals(a, v.a) && java.util.Objects.equals(c, v.c);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }
}
