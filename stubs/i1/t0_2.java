package i1;

/** Stand-in for Compose's RowScope/ColumnScope weight on the empty modifier. */
public class t0_2 {
    public static u2.r_2 a(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
