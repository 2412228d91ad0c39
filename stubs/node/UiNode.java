package node;

/** Readable name of ComposeUiNode.Companion (t3.j.I). */
public final class UiNode {
    public static final t3.j Companion = t3.j.I;
}
