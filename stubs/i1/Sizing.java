package i1;

/** Readable name of Compose's Arrangement; the same members, inherited from i_2. */
public final class Sizing extends i_2 {
}
