package nodes;

/** Readable names of ComposeUiNode.Companion's members (t3.i_2). */
public final class ComposeNodeSet {
    public static final t3.a0_2 Constructor = t3.i_2.b;
    public static final t3.h_2 SetModifier = t3.i_2.c;
    public static final t3.h_2 SetDensity = t3.i_2.d;
    public static final t3.h_2 SetMeasurePolicy = t3.i_2.e;
    public static final t3.h_2 SetKeyHash = t3.i_2.f;
}
