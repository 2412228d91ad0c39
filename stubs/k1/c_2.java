package k1;

/** Stand-in for Compose's LazyItemScopeImpl: the receiver of a lazy list's item content. */
public final class c_2 implements androidx.compose.foundation.lazy.LazyItemScope {
    public static final c_2 INSTANCE = new c_2();
}
