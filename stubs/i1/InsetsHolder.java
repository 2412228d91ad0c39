package i1;

/** Readable name of Compose's WindowInsetsHolder; the same members, inherited from z0_2. */
public final class InsetsHolder extends z0_2 {
}
