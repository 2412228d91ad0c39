package m1;

/** Stand-in for Compose's LazySaveableStateHolder: a the registry it wraps, b keys composed before, c the holder it wraps. */
public final class u0_2 {
    public final r2.g_2 a;
    public final java.util.Map<?, ?> b;
    public final r2.c_2 c;

    public u0_2(r2.g_2 registry, java.util.Map<?, ?> previouslyComposed, r2.c_2 holder) {
        this.a = registry;
        this.b = previouslyComposed;
        this.c = holder;
    }
}
