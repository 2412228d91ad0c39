package p4;

/** Stand-in for Compose's TextAlign (boxed value: 1 Left, 2 Right, 3 Center, 5 Start, 6 End). */
public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }
}
