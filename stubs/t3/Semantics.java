package t3;

/** Readable name of ComposeUiNode.Companion; the same members, inherited from j. */
public final class Semantics extends j {
}
