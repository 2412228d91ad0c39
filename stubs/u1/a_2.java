package u1;

/** Stand-in for the key of a process-text menu item (its index among the resolved activities). */
public final class a_2 {
    public final int a;

    public a_2(int index) {
        this.a = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
