package b4;

/** Stand-in for Compose's SemanticsPropertyKey: a = its name. */
public final class w_2 {
    public final String a;

    public w_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + a;
    }
}
