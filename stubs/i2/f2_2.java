package i2;

/**
 * Stand-in for Compose's SlotTable. The stand-in composer keeps its slots by group (see s_2), not
 * in a table, so this table is empty: K = group count, d() = openReader.
 */
public final class f2_2 {
    public int K;

    public e2_2 d() {
        return new e2_2();
    }
}
