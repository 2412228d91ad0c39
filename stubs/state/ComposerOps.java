// Compose runtime mutableStateOf (renamed): of(value) is a new mutable state holding value.
package state;

public final class ComposerOps {
    public static <T> i2.a1_2<T> of(T value) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl<>(value);
    }
}
