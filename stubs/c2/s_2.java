package c2;

/**
 * Stand-in for Compose foundation's text-classifier state of a field: h = the tag, e = the lock
 * held while reading the cache, g = the cached classification (a w0_2 state, or null).
 */
public class s_2 {
    public Object h = new Object();
    public final pb.d_2 e = new pb.d_2();
    public final androidx.compose.runtime.MutableState<Object> g = androidx.compose.runtime.RuntimeKt.mutableStateOf(null);
}
