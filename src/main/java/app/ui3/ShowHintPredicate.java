/*
 * Reports a Boolean from the list state: which 0 checks whether e.b.g() is at least 2. Any other
 * value checks whether e.b.g() is above 0 or e.c.g() is above 110.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;

public final class ShowHintPredicate implements va.a_2 {
    public final k1.w_2 listState;
    public final int which;

    public ShowHintPredicate(k1.w_2 listState, int i) {
        this.which = i;
        this.listState = listState;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return Boolean.valueOf(this.listState.e.b.g() >= 2);
            default:
                k1.w_2 snap = this.listState;
                // For example, b at 0 with c at 111 gives true, while c at 110 gives false.
                return Boolean.valueOf(snap.e.b.g() > 0 || snap.e.c.g() > 110);
        }
    }
}
