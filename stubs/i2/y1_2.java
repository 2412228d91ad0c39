// Stands in for Compose runtime's Recomposer under its minified name: b = state lock, t = state
// flow (i2.u1_2), d = close cause, w = the frame awaiter to resume (null when none), c = the
// runner's job, x = this recomposer's info, y = the running recomposers' infos (o2.b_2),
// z = a copy of the known compositions (the stand-in runtime registers none with it).
package i2;

public class y1_2 {
    public static final kotlinx.coroutines.flow.MutableStateFlow<Object> y =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(o2.b_2.EMPTY);

    public final Object b = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> t =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(u1_2.Inactive);
    public Throwable d;
    public kotlinx.coroutines.Job c;
    public final Object x = new Object();
    private final java.util.ArrayList<Object> known = new java.util.ArrayList<>();

    public Object w() {
        return null;
    }

    public java.util.List<Object> z() {
        return new java.util.ArrayList<>(known);
    }
}
