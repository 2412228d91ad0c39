package r3;

/** Stand-in for Compose's layout CompositionLocals: a = LocalScrollCaptureInProgress-like flag (default false). */
public final class v0_2 {
    public static final i2.t2_2 a = new i2.t2_2(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return Boolean.FALSE;
        }
    });
}
