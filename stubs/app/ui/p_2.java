package app.ui;

/** Stand-in for Compose foundation's DragEvent.DragStarted: a = the start point (packed offset). */
public final class p_2 {
    public final long a;

    public p_2(long startPoint) {
        this.a = startPoint;
    }
}
