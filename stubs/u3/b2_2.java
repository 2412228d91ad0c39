package u3;

/**
 * Stand-in for Compose's establishTextInputSession: the platform session handed to the block is
 * the host view (LocalView) of the running composition.
 */
public final class b2_2 {
    private b2_2() {
    }

    public static Object a(Object node, va.e_2 block, Object continuation) {
        Object view = t3.f_2.i(node, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        return block.j(view, continuation);
    }
}
