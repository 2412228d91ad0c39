// Stands in for Compose runtime's Recomposer under its minified name: b = state lock, t = state
// flow (i2.u1_2), d = close cause, w = the frame awaiter to resume (null when none).
package i2;

public class y1_2 {
    public final Object b = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> t =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(u1_2.Inactive);
    public Throwable d;

    public Object w() {
        return null;
    }
}
