package ui;

/** Readable names of Compose's Alignment.Companion values as the row files use them. */
public final class Placements {
    public static final u2.j COLUMN = u2.c_2.J;
    public static final u2.j BOX = u2.c_2.N;
    public static final u2.j BADGE = u2.c_2.L;
}
