package u3;

/** Stand-in for Compose's platform CompositionLocals: l = LocalHapticFeedback. */
public final class j1_2 {
    /**
     * Compose's LocalHapticFeedback throws when nothing provides it; this default builds a j3.a_2.
     */
    public static final i2.t2_2 l = new i2.t2_2(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return new j3.a_2();
        }
    });

    /** LocalSoftwareKeyboardController */
    public static final i2.t2_2 p = new i2.t2_2(null);
    /** LocalViewConfiguration */
    public static final i2.t2_2 s = new i2.t2_2(null);
}
