package app.pointer;

/** Stand-in for Compose's LayoutCoordinates under a second name; the members are r3.x_2's. */
public interface b0_2 extends r3.x_2 {
}
