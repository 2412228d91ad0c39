/*
 * Adapts a text input node into a one-argument function: given a matrix holder, it asks the node's
 * current a0 value to write its transform into the matrix through N. Nothing happens when that
 * value is null or its J() check fails.
 */
package app.circle.task;

import app.circle.task.t_2;

import b3.a0_2;

public final class LocalToScreenAdapter extends wa.h_2 implements va.c_2 {
    public final t_2 node;

    public LocalToScreenAdapter(t_2 node) {
        // The superclass arguments give arity 1 and the name and signature reported for this
        // function reference.
        super(1, wa.i_2.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V",
                0);
        this.node = node;
    }

    @Override
    public final Object k(Object argument) {
        float[] matrix = ((a0_2) argument).a;
        r3.x_2 value = (r3.x_2) node.a0.getValue();
        if (value != null) {
            if (!value.J()) {
                value = null;
            }
            if (value != null) {
                value.N(matrix);
            }
        }
        return ha.o_2.a;
    }
}
