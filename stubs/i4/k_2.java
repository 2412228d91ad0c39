package i4;

/** Stand-in for Compose's FontWeight: L = Normal, M = Bold, N = Medium. */
public final class k_2 {
    public static final k_2 L = new k_2(400);
    public static final k_2 M = new k_2(700);
    public static final k_2 N = new k_2(500);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
