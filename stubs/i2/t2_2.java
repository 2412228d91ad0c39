/*
 * Hands its default factory straight to the parent composition local.
 */
package i2;

/** Stand-in for Compose's StaticProvidableCompositionLocal. */
public final class t2_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public t2_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
