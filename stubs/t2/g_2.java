package t2;

/** Stand-in for Compose tooling's slot location: a = group, b = slot (null for the group node). */
public final class g_2 {
    public final int a;
    public final Integer b;

    public g_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
