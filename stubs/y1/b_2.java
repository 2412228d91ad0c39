package y1;

/** Stand-in for Compose foundation's text context menu popup session: a = shown; close() dismisses. */
public class b_2 implements u1.g_2 {
    public boolean a = true;

    @Override
    public void close() {
        a = false;
    }
}
