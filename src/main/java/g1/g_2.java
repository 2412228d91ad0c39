package g1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspend lambda group (kind 1): collects the interactions of source into pressed, true from a
 * press until its release or cancel.
 */
public final class g_2 implements va.e_2 {
    public final Object source;
    public final Object target;
    public final int kind;

    public g_2(Object source, Object target, Continuation<?> completion, int kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        k_2 interactions = (k_2) source;
        i2.a1_2 pressed = (i2.a1_2) target;
        java.util.ArrayList<Object> presses = new java.util.ArrayList<>();
        FlowCollector<Object> collector = (FlowCollector<Object>) (value, cont) -> {
            if (value instanceof h_2) {
                presses.add(value);
            } else if (value instanceof i_2) {
                presses.remove(((i_2) value).a);
            } else if (value instanceof l_2) {
                presses.remove(((l_2) value).a);
            }
            pressed.setValue(!presses.isEmpty());
            return kotlin.Unit.INSTANCE;
        };
        return interactions.a.collect(collector, (Continuation) continuation);
    }
}
