package i2;

/** Stand-in for Compose's MutableState under its minified name (a thin alias of the real-named one). */
public interface a1_2<T> extends androidx.compose.runtime.MutableState<T>, s2_2<T> {
}
