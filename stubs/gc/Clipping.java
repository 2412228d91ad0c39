package gc;

/** Readable name of Compose's clip; the same members, inherited from d_2. */
public final class Clipping extends d_2 {
}
