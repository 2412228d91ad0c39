package androidx.compose.foundation.layout;

/** Stand-in for foundation.layout LayoutWeightElement (weight in a Row or Column). */
public final class LayoutWeightElement extends u2.r_2 {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", fill, weight);
    }
}
