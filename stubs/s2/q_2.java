package s2;

/** Stand-in for Compose's SnapshotStateList under its minified name. */
public class q_2 extends androidx.compose.runtime.snapshots.SnapshotStateList<Object> {
}
