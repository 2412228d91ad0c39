package app.screens;

/** Stand-in for Compose foundation's EditProcessor: keeps the value an input session edits. */
public final class d0_2 {
    public j4.u_2 a = new j4.u_2("", 0L);
}
