package t3;

/** Readable name of ComposeUiNode.Companion's members; the same members, inherited from i_2. */
public final class ComposeNodeSet extends i_2 {
}
