package nodes;

/** Readable name of ComposeUiNode.Companion (t3.j.I). */
public final class Semantics {
    public static final t3.j INSTANCE = t3.j.I;
}
