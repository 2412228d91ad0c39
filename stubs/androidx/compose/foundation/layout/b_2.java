package androidx.compose.foundation.layout;

/** Stand-in for foundation.layout BoxScopeInstance (a); a(modifier, alignment) = align. */
public final class b_2 {
    public static final b_2 a = new b_2();

    public u2.r_2 a(u2.r_2 modifier, u2.e_2 alignment) {
        return modifier.with("align", alignment.getGravity());
    }
}
