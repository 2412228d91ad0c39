package app.circle.task;

/**
 * Stand-in for Compose foundation's legacy text input modifier node: Y = the field's state,
 * Z = its selection manager, a0 = its layout coordinates (a state).
 */
public class t_2 extends u2.q_2 {
    public Object Y;
    public Object Z;
    public final androidx.compose.runtime.MutableState<Object> a0 = androidx.compose.runtime.RuntimeKt.mutableStateOf(null);

    public t_2(Object state, Object manager) {
        this.Y = state;
        this.Z = manager;
    }
}
