package i2;

/** Stand-in for Compose's DynamicProvidableCompositionLocal. */
public final class c0_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    /**
     * Takes no mutation policy, unlike Compose's dynamic local, which also takes one.
     */
    public c0_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
