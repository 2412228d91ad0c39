package app.ui;

/** Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue: a = the waiting requests (g_2), newest last. */
public final class a_2 {
    public final k2.e_2 a = new k2.e_2(new Object[16]);
}
