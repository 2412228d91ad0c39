package app.compose.node;

/** Readable name of ComposeUiNode.Companion (t3.j.I). */
public final class ComposeUiNode {
    public static final t3.j COMPANION = t3.j.I;
}
