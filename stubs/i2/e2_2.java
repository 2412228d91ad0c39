package i2;

/**
 * Stand-in for Compose's SlotReader over the (empty) slot table: b = group fields (5 ints a group),
 * c = group count, e = slot count; l = isNode, n = node, h = slot of a group, c() = close.
 */
public final class e2_2 {
    public int[] b = new int[0];
    public int c;
    public int e;
    public boolean closed;

    public boolean l(int group) {
        return false;
    }

    public Object n(int group) {
        return null;
    }

    public Object h(int group, int slot) {
        return null;
    }

    public void c() {
        closed = true;
    }
}
