package q1;

/** Readable name of Compose's RoundedCornerShape; the same members, inherited from e_2. */
public final class RoundedShapes extends e_2 {
}
