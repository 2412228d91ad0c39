package app.compose.ui;

/** Readable names of Compose's Alignment.Companion (u2.c_2). */
public final class Alignment {
    public static final u2.i_2 Top = u2.c_2.S;
    public static final u2.j Center = u2.c_2.N;
    public static final u2.h_2 Start = u2.c_2.V;
}
