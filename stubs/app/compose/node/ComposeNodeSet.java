package app.compose.node;

/** Readable names of ComposeUiNode.Companion's members (t3.i_2). */
public final class ComposeNodeSet {
    public static final t3.a0_2 CONSTRUCTOR = t3.i_2.b;
    public static final t3.h_2 SET_MODIFIER = t3.i_2.c;
    public static final t3.h_2 SET_LOCAL_SCOPE = t3.i_2.d;
    public static final t3.h_2 SET_MEASURE_POLICY = t3.i_2.e;
    public static final t3.h_2 SET_COMPOSITE_KEY_HASH = t3.i_2.f;
}
