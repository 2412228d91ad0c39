package i2;

/** Stand-in for the type of the Recomposer's runner block: suspend (CoroutineScope, MonotonicFrameClock) -> Unit. */
public interface x1_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
