package i2;

/**
 * Stand-in for Compose's SlotWriter: t = current group, c(anchor) = anchor index, a(n) = advance by n.
 */
public class i2_2 {
    public int t;

    public int c(a_2 anchor) {
        return anchor.a;
    }

    public void a(int amount) {
        t += amount;
    }
}
