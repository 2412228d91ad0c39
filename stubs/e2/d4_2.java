package e2;

/**
 * Stand-in for material3's SnackbarHostState: the message shown now (null when none); a(visuals)
 * = showSnackbar, which shows the message and (the stand-in not timing it) returns at once.
 */
public final class d4_2 {
    public final i2.a1_2<String> current = new androidx.compose.runtime.SnapshotMutableStateImpl<>(null);

    public Object a(b4_2 visuals, Object continuation) {
        current.setValue(visuals.a);
        return l4_2.Dismissed;
    }
}
