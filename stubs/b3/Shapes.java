package b3;

/** Readable name of Compose's RectangleShape holder; the same members, inherited from f0_2. */
public final class Shapes extends f0_2 {
}
