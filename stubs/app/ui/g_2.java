package app.ui;

/** Stand-in for Compose foundation's ContentInViewNode.Request: a = the current bounds (null when gone), b = the waiting caller. */
public final class g_2 {
    public final va.a_2 a;
    public final gb.g_2 b;

    public g_2(va.a_2 currentBounds, gb.g_2 continuation) {
        this.a = currentBounds;
        this.b = continuation;
    }
}
