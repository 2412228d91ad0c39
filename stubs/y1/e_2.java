package y1;

/** Stand-in for Compose foundation's context-menu positioner: h(coordinates) = the menu's anchor (packed offset). */
public class e_2 {
    public long h(r3.x_2 coordinates) {
        return coordinates == null ? 0L : coordinates.a(0L);
    }
}
