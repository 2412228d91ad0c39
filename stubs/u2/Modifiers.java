package u2;

/** Readable name of Compose's Modifier.Companion; the same members, inherited from o_2. */
public final class Modifiers extends o_2 {
}
