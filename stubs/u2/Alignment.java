package u2;

/** Readable name of Compose's Alignment.Companion; the same members, inherited from c_2. */
public final class Alignment extends c_2 {
}
