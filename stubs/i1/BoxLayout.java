package i1;

/** Readable name of Compose's Box / box measure policy; the same members, inherited from n_2. */
public final class BoxLayout extends n_2 {
}
