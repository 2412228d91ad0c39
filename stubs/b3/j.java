package b3;

/** Stand-in for Compose's PathEffect over a native one (a). */
public final class j {
    public final android.graphics.PathEffect a;

    public j(android.graphics.PathEffect effect) {
        this.a = effect;
    }
}
