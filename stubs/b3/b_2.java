package b3;

/** Stand-in for Compose's AndroidCanvas_androidKt: a = the native canvas behind a Canvas. */
public final class b_2 {
    private b_2() {
    }

    public static android.graphics.Canvas a(q_2 canvas) {
        return canvas.a;
    }
}
