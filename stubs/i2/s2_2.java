package i2;

/** Stand-in for Compose's State under its minified name (a thin alias of the real-named one). */
public interface s2_2<T> extends androidx.compose.runtime.State<T> {
}
