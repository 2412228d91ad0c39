package c2;

/**
 * Stand-in for Compose foundation's TextFieldSelectionManager: b = offset mapping, d = field
 * state, q = dragged handle (a state), l = editable (a state), v = selection, i = classifier
 * state; i() = drag position, l() = transformed text, m() = value.
 */
public class i1_2 {
    public j4.o_2 b = j4.o_2.IDENTITY;
    public r1.o0_2 d;
    public final androidx.compose.runtime.MutableState<Object> q = androidx.compose.runtime.RuntimeKt.mutableStateOf(null);
    public a3.b_2 dragPosition;
    public j4.u_2 value = new j4.u_2("", 0L);
    /** editable (a state) */
    public final androidx.compose.runtime.MutableState<Object> l = androidx.compose.runtime.RuntimeKt.mutableStateOf(Boolean.TRUE);
    /** the selection shown (null when none) */
    public e4.j0_2 v;
    /** the field's text-classifier state */
    public s_2 i;

    public a3.b_2 i() {
        return dragPosition;
    }

    public e4.g_2 l() {
        return d == null ? null : d.a.a;
    }

    public j4.u_2 m() {
        return value;
    }
}
