package c1;

/** Stand-in for Compose foundation's WindowInsets (the host's views apply the system insets, so all sides are 0). */
public class u1_2 {
    public static final u1_2 NONE = new u1_2();
}
