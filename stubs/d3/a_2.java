package d3;

/** Stand-in for Compose's DrawParams / DrawContext: c = the canvas, size = packed size; o() = the canvas. */
public final class a_2 {
    public b3.q_2 c;
    public long size;

    public b3.q_2 o() {
        return c;
    }
}
