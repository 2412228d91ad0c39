package i2;

/** Stand-in for Compose's slot-table cleanup helper: f = forget the value in a slot (the stand-in keeps none). */
public final class t_2 {
    private t_2() {
    }

    public static void f(Object table, int index, Object value) {
        if (value instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) value).onForgotten();
        }
    }
}
