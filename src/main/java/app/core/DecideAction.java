package app.core;

import kotlin.jvm.functions.Function1;

/** The Approve (which 0) or Deny (which 1) button of the confirm card: hands the choice to decide. */
public final class DecideAction implements va.a_2 {
    public final Function1 decide;
    public final int which;

    public DecideAction(Function1 decide, int which) {
        this.decide = decide;
        this.which = which;
    }

    @Override
    public final Object a() {
        decide.invoke(which == 0);
        return ha.o_2.a;
    }
}
