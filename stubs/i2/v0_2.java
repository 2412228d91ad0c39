package i2;

/**
 * Stand-in for the type of Compose's Composer.Empty marker; b = the Recomposer companion's
 * removeRunning (takes an info out of y1_2.y).
 */
public final class v0_2 {
    @Override
    public String toString() {
        return "Empty";
    }

    public static void b(Object info) {
        while (true) {
            o2.b_2 current = (o2.b_2) y1_2.y.getValue();
            o2.b_2 updated = current.remove(info);
            if (current == updated || y1_2.y.compareAndSet(current, updated)) {
                return;
            }
        }
    }
}
