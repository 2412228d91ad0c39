package c2;

/**
 * Stand-in for Compose foundation's TextFieldSelectionManager: b = offset mapping, d = field
 * state, q = dragged handle (a state), l = editable (a state), v = selection, i = classifier
 * state; i() = drag position, l() = transformed text, m() = value; g = clipboard, c = onValueChange,
 * a_3 = undo manager, p = setHandleState, e = createTextFieldValue.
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

    /** the clipboard (null when none) */
    public u3.h_2 g;
    /** onValueChange */
    public va.c_2 c;
    /** the undo manager */
    public UndoManager a_3 = new UndoManager();
    /** the handle state */
    public r1.d0_2 handleState = r1.d0_2.None;

    /** setHandleState */
    public void p(r1.d0_2 state) {
        handleState = state;
    }

    /** createTextFieldValue */
    public static j4.u_2 e(e4.g_2 text, long selection) {
        return new j4.u_2(text, selection, null);
    }

    /** Stand-in for Compose foundation's UndoManager: e = take a snapshot at the next change. */
    public static final class UndoManager {
        public boolean e;
    }
}
