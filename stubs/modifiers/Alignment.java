package modifiers;

/**
 * Readable names of Compose's Alignment.Companion (u2.c_2), by the role each plays where the
 * files pass it: Start is the vertical alignment of a row, Top the horizontal one of a column,
 * End a box's alignment.
 */
public final class Alignment {
    public static final u2.j Center = u2.c_2.N;
    public static final u2.i_2 CenterVertically = u2.c_2.T;
    public static final u2.i_2 Start = u2.c_2.S;
    public static final u2.h_2 Top = u2.c_2.V;
    public static final u2.j End = u2.c_2.O;
}
