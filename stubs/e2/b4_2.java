package e2;

/** Stand-in for material3's SnackbarVisuals of a plain message (a). */
public final class b4_2 {
    public final String a;

    public b4_2(String message) {
        this.a = message;
    }
}
