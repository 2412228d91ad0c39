package androidx.compose.foundation.layout;

/** Stand-in for Compose's BoxWithConstraintsScopeImpl: a = density, b = constraints (packed, see q4.a_2). */
public final class c_2 {
    public final q4.c_2 a;
    public final long b;

    public c_2(q4.c_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
