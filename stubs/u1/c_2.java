package u1;

/** Stand-in for Compose foundation's text context menu data: a = the components in order. */
public final class c_2 {
    public final java.util.List<Object> a;

    public c_2(java.util.List<Object> components) {
        this.a = components;
    }
}
