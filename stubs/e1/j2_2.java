package e1;

/**
 * Stand-in for a suspend pointer-input helper of Compose foundation's gestures that R8 placed in
 * e1 (its frame is e1.i2_2): h(scope, event, continuation). The stand-in delivers no pointer
 * input, so it returns at once.
 */
public final class j2_2 {
    private j2_2() {
    }

    public static Object h(n3.h0_2 scope, n3.l_2 event, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
