package i2;

/** Stand-in for Compose's SlotTable group-field helpers: c = slot anchor of a group. */
public final class h2_2 {
    private h2_2() {
    }

    public static int c(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
