package i2;

/** Stand-in for Compose's MutableLongState (g = the long value). */
public final class g1_2 extends androidx.compose.runtime.SnapshotMutableStateImpl<Long> {
    public g1_2(long value) {
        super(value);
    }

    public long g() {
        return getValue();
    }

    public void h(long value) {
        setValue(value);
    }
}
