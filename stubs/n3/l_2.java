package n3;

/** Stand-in for Compose's PointerEvent: a = its changes. */
public class l_2 {
    public final java.util.List<s_2> a;

    public l_2(java.util.List<s_2> changes) {
        this.a = changes;
    }
}
