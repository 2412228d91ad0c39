package e2;

/** Stand-in for material3's SnackbarData of a shown message: a = its visuals, b = the continuation of showSnackbar waiting for its result. */
public final class a4_2 {
    public final b4_2 a;
    public final gb.g_2 b;

    public a4_2(b4_2 visuals, gb.g_2 continuation) {
        this.a = visuals;
        this.b = continuation;
    }
}
