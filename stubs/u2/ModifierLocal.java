package u2;

/** Readable name of Compose's materialize; the same members, inherited from a_2. */
public final class ModifierLocal extends a_2 {
}
