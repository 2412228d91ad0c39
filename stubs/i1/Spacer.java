package i1;

/** Readable name of Compose's Spacer and insets padding; the same members, inherited from c_2. */
public final class Spacer extends c_2 {
}
