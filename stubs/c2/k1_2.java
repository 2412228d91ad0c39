package c2;

/** WhenMappings of r1.c0_2 (Handle): Cursor 1, SelectionStart 2, SelectionEnd 3. */
public final class k1_2 {
    public static final int[] $SwitchMap$r1$c0_2 = {1, 2, 3};
}
