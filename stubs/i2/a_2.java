package i2;

/** Stand-in for Compose's Anchor: a = the group it marks. */
public final class a_2 {
    public int a;

    public a_2(int location) {
        this.a = location;
    }
}
