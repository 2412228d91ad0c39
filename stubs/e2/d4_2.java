package e2;

/** Stand-in for material3's SnackbarHostState: the message shown now (null when none). */
public final class d4_2 {
    public final i2.a1_2<String> current = new androidx.compose.runtime.SnapshotMutableStateImpl<>(null);
}
