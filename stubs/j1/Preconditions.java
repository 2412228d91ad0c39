package j1;

/** Readable name of Compose's precondition; the same members, inherited from a_2. */
public final class Preconditions extends a_2 {
}
